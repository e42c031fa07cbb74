/*
 * Describes the three storage tiers. Each tier holds inventory and upgrade slot counts, a stack
 * multiplier, slot counts for the limited barrel variants, GUI columns and an addition ingot id.
 * ModConfigs turns the slot counts into per-tier config defaults. baseId gives the registry id of
 * a block type one tier lower, ending at the netherite blocks of Sophisticated Storage.
 */
package de.galvito.sophisticatedatm;

public enum AtmStorageTier {
    /**
     * The array lists slots for limited barrel variants 1 to 4 in order and is the same for every
     * tier. Inventory slots grow from 150 to 162 (54 * 3) to 180 (60 * 3).
     */
    ALLTHEMODIUM("allthemodium", 150, 8, 1400, new int[]{160, 80, 50, 40}, 15, "allthemodium:allthemodium_ingot"),
    VIBRANIUM("vibranium", 54 * 3, 9, 1700, new int[]{160, 80, 50, 40}, 18, "allthemodium:vibranium_ingot"),
    UNOBTAINIUM("unobtainium", 60 * 3, 10, 2048, new int[]{160, 80, 50, 40}, 18, "allthemodium:unobtainium_ingot");

    private final String id;
    private final int inventorySlots;
    private final int upgradeSlots;
    private final int stackMultiplier;
    private final int[] limitedSlots;
    private final int guiColumns;
    private final String additionIngotId;

    AtmStorageTier(String id, int inv, int up, int stackMul, int[] limited, int cols, String ingot) {
        this.id = id;
        this.inventorySlots = inv;
        this.upgradeSlots = up;
        this.stackMultiplier = stackMul;
        this.limitedSlots = limited;
        this.guiColumns = cols;
        this.additionIngotId = ingot;
    }

    public int guiColumns() { return guiColumns; }

    public String id() { return id; }
    public int inventorySlots() { return inventorySlots; }
    public int upgradeSlots() { return upgradeSlots; }
    public int stackMultiplier() { return stackMultiplier; }
    /**
     * r is 1-based: limitedSlots(1) returns 160 and limitedSlots(4) returns 40. An r of 0 or 5
     * throws ArrayIndexOutOfBoundsException.
     */
    public int limitedSlots(int r) { return limitedSlots[r - 1]; }
    public String additionIngotId() { return additionIngotId; }

    public String display() {
        return switch (this) { case ALLTHEMODIUM -> "Allthemodium"; case VIBRANIUM -> "Vibranium"; case UNOBTAINIUM -> "Unobtainium"; };
    }

    /** Id of the given block type in the previous tier. */
    public String baseId(String blockType) {
        // A null baseTier marks the lowest tier, whose base blocks come from Sophisticated Storage
        // rather than from this mod.
        String baseTier = switch (this) { case ALLTHEMODIUM -> null; case VIBRANIUM -> "allthemodium"; case UNOBTAINIUM -> "vibranium"; };
        if (baseTier == null) {
            return switch (blockType) {
                case "barrel" -> "sophisticatedstorage:netherite_barrel";
                case "chest" -> "sophisticatedstorage:netherite_chest";
                case "shulker_box" -> "sophisticatedstorage:netherite_shulker_box";
                case "limited_barrel_1" -> "sophisticatedstorage:limited_netherite_barrel_1";
                case "limited_barrel_2" -> "sophisticatedstorage:limited_netherite_barrel_2";
                case "limited_barrel_3" -> "sophisticatedstorage:limited_netherite_barrel_3";
                case "limited_barrel_4" -> "sophisticatedstorage:limited_netherite_barrel_4";
                // Only ALLTHEMODIUM rejects an unknown block type. The higher tiers build an id
                // from any string they are given.
                default -> throw new IllegalArgumentException(blockType);
            };
        }
        // For example, UNOBTAINIUM with "limited_barrel_2" returns
        // "sophisticatedatm:vibranium_limited_barrel_2".
        return "sophisticatedatm:" + baseTier + "_" + blockType;
    }
}
