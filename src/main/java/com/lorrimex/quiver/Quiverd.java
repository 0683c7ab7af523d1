/*
 * Mod entry point that registers the quiver items and components, then registers one custom item
 * group under a fixed key and fills it with the plain quiver followed by sixteen colored quivers.
 * The group object is built when the class loads. Its registration and its entry listener only
 * happen in onInitialize, and both use the same key so that the listener targets this group.
 */
package com.lorrimex.quiver;

import com.lorrimex.quiver.core.QuiverdComponents;
import com.lorrimex.quiver.core.QuiverdItems;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Quiverd implements ModInitializer {
	public static final String MOD_ID = "quiverd";
	/**
	 * The key's path is item_group in the quiverd namespace, the same string as MOD_ID; the
	 * listener below finds the group only through this key.
	 */
	public static final class_5321<class_1761> CUSTOM_ITEM_GROUP_KEY = class_5321.method_29179(class_7924.field_44688, class_2960.method_60655("quiverd", "item_group"));
	/**
	 * The icon is passed as a supplier, so QUIVER is not read while this static field is built,
	 * only later when the icon is needed.
	 */
	public static final class_1761 CUSTOM_ITEM_GROUP = FabricItemGroup.builder().method_47320(() -> new class_1799(QuiverdItems.QUIVER)).method_47321(class_2561.method_43471("quiverd.item_group")).method_47324();
	// Logs under the mod id so its messages are easy to tell apart.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Loads QuiverdItems so that its static fields register every quiver before the group
		// listener can refer to them.
		QuiverdItems.initialize();
		QuiverdComponents.registerComponents();

		class_2378.method_39197(class_7923.field_44687, CUSTOM_ITEM_GROUP_KEY, CUSTOM_ITEM_GROUP);

		// Entries appear in the order they are added here.
		ItemGroupEvents.modifyEntriesEvent(CUSTOM_ITEM_GROUP_KEY).register(entries -> {
			entries.method_45421(QuiverdItems.QUIVER);
			entries.method_45421(QuiverdItems.QUIVER_WHITE);
			entries.method_45421(QuiverdItems.QUIVER_LIGHT_GRAY);
			entries.method_45421(QuiverdItems.QUIVER_GRAY);
			entries.method_45421(QuiverdItems.QUIVER_BLACK);
			entries.method_45421(QuiverdItems.QUIVER_BROWN);
			entries.method_45421(QuiverdItems.QUIVER_RED);
			entries.method_45421(QuiverdItems.QUIVER_ORANGE);
			entries.method_45421(QuiverdItems.QUIVER_YELLOW);
			entries.method_45421(QuiverdItems.QUIVER_LIME);
			entries.method_45421(QuiverdItems.QUIVER_GREEN);
			entries.method_45421(QuiverdItems.QUIVER_CYAN);
			entries.method_45421(QuiverdItems.QUIVER_LIGHT_BLUE);
			entries.method_45421(QuiverdItems.QUIVER_BLUE);
			entries.method_45421(QuiverdItems.QUIVER_PURPLE);
			entries.method_45421(QuiverdItems.QUIVER_MAGENTA);
			entries.method_45421(QuiverdItems.QUIVER_PINK);
		});
	}
}
