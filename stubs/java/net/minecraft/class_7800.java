// Stand-in for Minecraft 1.21.1: class_7800 RecipeCategory, with its folder and its crafting book tab.
package net.minecraft;

public enum class_7800 {
    field_40639("combat", "equipment");

    public final String folder;
    public final String craftingBookCategory;

    class_7800(String folder, String craftingBookCategory) {
        this.folder = folder;
        this.craftingBookCategory = craftingBookCategory;
    }
}
