// Stand-in for Minecraft 1.21.1: class_5250 MutableText.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String key;
    public class_124 formatting;

    public class_5250(String key) {
        this.key = key;
    }

    @Override
    public String key() {
        return key;
    }

    /**
     * Keeps only the last formatting given; Minecraft's text merges each into its style.
     */
    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }
}
