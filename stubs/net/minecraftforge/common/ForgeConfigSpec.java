package net.minecraftforge.common;

// Stand-in for Forge's config spec.
public class ForgeConfigSpec {
    public static class IntValue {
        private final int value;

        /**
         * Fixed here; Forge reads it from config.
         */
        public IntValue(int value) {
            this.value = value;
        }

        public Integer get() {
            return value;
        }
    }
}
