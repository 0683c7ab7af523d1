// Stand-in for Fabric API: FabricLanguageProvider, writing assets/<mod>/lang/<code>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_2405;
import net.minecraft.class_7225;

/**
 * Writes the language file at once in run, blocking on the registries future, unlike Fabric's
 * provider, whose run returns a future for the write.
 */
public abstract class FabricLanguageProvider implements class_2405 {
    private final FabricDataOutput output;
    private final String languageCode;
    private final CompletableFuture<class_7225.class_7874> registries;

    protected FabricLanguageProvider(FabricDataOutput output, String languageCode, CompletableFuture<class_7225.class_7874> registries) {
        this.output = output;
        this.languageCode = languageCode;
        this.registries = registries;
    }

    public abstract void generateTranslations(class_7225.class_7874 registries, TranslationBuilder builder);

    @Override
    public void run() {
        JsonObject lang = new JsonObject();
        generateTranslations(registries.join(), (key, value) -> {
            if (lang.has(key)) {
                throw new IllegalStateException("Existing value for key " + key);
            }
            lang.addProperty(key, value);
        });
        output.write("assets/" + output.modId + "/lang/" + languageCode + ".json", lang);
    }

    @FunctionalInterface
    public interface TranslationBuilder {
        void add(String key, String value);

        default void add(class_1792 item, String value) {
            add(item.getTranslationKey(), value);
        }
    }
}
