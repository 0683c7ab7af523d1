// Stand-in for Fabric Loader and the game client: starts the mods of every fabric.mod.json on the
// class path, shows the creative tabs, runs data generation, and does what the game's screens do
// with a stack: click it, draw its tooltip.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2405;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5321;
import net.minecraft.class_5536;
import net.minecraft.class_5630;
import net.minecraft.class_5684;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class Main {
    private static boolean initialized;
    private static boolean clientStarted;
    private static final List<JsonObject> MODS = MixinAgent.mods();
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    public static void main(String[] args) {
        if (System.getProperty("fabric-api.datagen") != null) {
            datagen(Path.of(System.getProperty("fabric-api.datagen.output-dir")));
            return;
        }
        start();
        // What the creative screen shows: each tab's title, then its entries.
        class_7923.field_44687.entries.forEach((id, group) -> {
            System.out.println(name(group.displayName.key()));
            tabEntries(id).forEach(item -> System.out.println("  " + name(item.getTranslationKey())));
        });
    }

    /** Calls the main entrypoints, then the client ones; once. */
    public static synchronized void start() {
        initialize();
        if (!clientStarted) {
            clientStarted = true;
            for (Object entrypoint : entrypoints("client")) {
                ((ClientModInitializer) entrypoint).onInitializeClient();
            }
        }
    }

    private static synchronized void initialize() {
        if (initialized) {
            return;
        }
        initialized = true;
        // The game's own items are registered before any mod's.
        class_7923.field_41178.getId(class_1802.field_8107);
        for (Object entrypoint : entrypoints("main")) {
            ((ModInitializer) entrypoint).onInitialize();
        }
        for (JsonObject mod : MODS) {
            try (InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json")) {
                if (in != null) {
                    JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                            .entrySet().forEach(entry -> LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Runs every fabric-datagen entrypoint and writes what their providers generate into the folder. */
    public static void datagen(Path outputFolder) {
        initialize();
        for (JsonObject mod : MODS) {
            FabricDataGenerator generator = new FabricDataGenerator(new FabricDataOutput(mod.get("id").getAsString(), outputFolder));
            for (Object entrypoint : entrypoints(mod, "fabric-datagen")) {
                ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
            }
            generator.packs.forEach(pack -> pack.providers.forEach(class_2405::run));
        }
    }

    /** The items the tab shows, in the order the mods add them. */
    public static List<class_1792> tabEntries(class_2960 tabId) {
        List<class_1792> items = new ArrayList<>();
        ItemGroupEvents.modifyEntriesEvent(class_5321.method_29179(class_7924.field_44688, tabId)).listeners
                .forEach(listener -> listener.modifyEntries(item -> items.add(item.method_8389())));
        return items;
    }

    /** A click in an inventory screen: first the stack on the cursor, then the one in the slot, may handle it. */
    public static void click(class_1657 player, class_1735 slot, class_5536 clickType, class_5630 cursor) {
        class_1799 cursorStack = cursor.get();
        class_1799 slotStack = slot.method_7677();
        if (!cursorStack.method_7960() && cursorStack.method_7909().method_31565(cursorStack, slot, clickType, player)) {
            return;
        }
        if (!slotStack.method_7960()) {
            slotStack.method_7909().method_31566(slotStack, cursorStack, slot, clickType, player, cursor);
        }
    }

    /** Draws the tooltip of a hovered stack at x, y: its text lines, then the component its tooltip data turns into. */
    public static class_332 drawTooltip(class_1799 stack, int x, int y) {
        class_332 context = new class_332();
        List<class_2561> lines = new ArrayList<>(List.of(class_2561.method_43471(stack.method_7909().getTranslationKey())));
        stack.method_7909().method_7851(stack, new class_1792.class_9635() {
        }, lines, class_1836.field_41359);
        for (int i = 0; i < lines.size(); i++) {
            context.drawText(name(lines.get(i).key()), x, y + 10 * i);
        }
        stack.method_7909().method_32346(stack).ifPresent(data -> {
            for (TooltipComponentCallback listener : TooltipComponentCallback.EVENT.listeners) {
                class_5684 component = listener.getComponent(data);
                if (component != null) {
                    component.method_32666(new class_327(), x, y + 10 * lines.size(), context);
                    return;
                }
            }
        });
        return context;
    }

    /** The en_us text of a key, or the key itself. */
    public static String name(String key) {
        return LANGUAGE.getOrDefault(key, key);
    }

    private static List<Object> entrypoints(String kind) {
        List<Object> entrypoints = new ArrayList<>();
        MODS.forEach(mod -> entrypoints.addAll(entrypoints(mod, kind)));
        return entrypoints;
    }

    private static List<Object> entrypoints(JsonObject mod, String kind) {
        List<Object> entrypoints = new ArrayList<>();
        JsonObject all = mod.getAsJsonObject("entrypoints");
        if (all != null && all.has(kind)) {
            for (JsonElement className : all.getAsJsonArray(kind)) {
                try {
                    entrypoints.add(Class.forName(className.getAsString()).getConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create entrypoint " + className, e);
                }
            }
        }
        return entrypoints;
    }
}
