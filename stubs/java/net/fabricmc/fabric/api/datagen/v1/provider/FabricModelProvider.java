// Stand-in for Fabric API: FabricModelProvider, writing assets/<ns>/models/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;

public abstract class FabricModelProvider implements class_2405 {
    private final FabricDataOutput output;

    protected FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    @Override
    public void run() {
        Map<class_2960, JsonObject> models = new LinkedHashMap<>();
        // Nothing the block state generator makes reaches the files, while Fabric API writes
        // blockstates and block models too.
        generateBlockStateModels(new class_4910());
        generateItemModels(new class_4915(models::put));
        for (Map.Entry<class_2960, JsonObject> model : models.entrySet()) {
            output.write("assets/" + model.getKey().namespace() + "/models/" + model.getKey().path() + ".json", model.getValue());
        }
    }
}
