/*
 * Data-generation entry point that creates one pack and adds the English language, model and
 * recipe providers to it; each is passed as a constructor reference, so the generator builds each
 * provider itself with its own arguments.
 */
package com.lorrimex.quiver;

import com.lorrimex.quiver.datagen.QuiverdLangProvider;
import com.lorrimex.quiver.datagen.QuiverdModelProvider;
import com.lorrimex.quiver.datagen.QuiverdRecipeProvider;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class QuiverdDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
        pack.addProvider(QuiverdLangProvider.EnUs::new);
        pack.addProvider(QuiverdModelProvider::new);
        pack.addProvider(QuiverdRecipeProvider::new);
    }
}
