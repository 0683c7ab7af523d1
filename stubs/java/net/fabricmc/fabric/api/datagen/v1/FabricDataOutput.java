// Stand-in for Fabric API: FabricDataOutput, the folder a mod's generated files go to.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class FabricDataOutput {
    public final String modId;
    private final Path folder;

    public FabricDataOutput(String modId, Path folder) {
        this.modId = modId;
        this.folder = folder;
    }

    /** Writes pretty JSON to a path relative to the output folder, making its folders. */
    public void write(String relativePath, JsonElement json) {
        Path file = folder.resolve(relativePath);
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(json) + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
