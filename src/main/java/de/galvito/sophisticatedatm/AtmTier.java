/*
 * Three tiers, each with an id, a stack multiplier (32, 64 and 128) and a material block id.
 * previous() links each tier to the one below it. ModCreativeTab walks all values in declaration
 * order to list the ModItems backpack and storage entries per tier.
 */
package de.galvito.sophisticatedatm;

public enum AtmTier {
    ALLTHEMODIUM("allthemodium", 32, "allthemodium:allthemodium_block"),
    VIBRANIUM("vibranium", 64, "allthemodium:vibranium_block"),
    UNOBTAINIUM("unobtainium", 128, "allthemodium:unobtainium_block");

    private final String id;
    private final int stackMultiplier;
    private final String materialBlockId;

    AtmTier(String id, int stackMultiplier, String materialBlockId) {
        this.id = id;
        this.stackMultiplier = stackMultiplier;
        this.materialBlockId = materialBlockId;
    }

    public String id() { return id; }
    public int stackMultiplier() { return stackMultiplier; }
    public String materialBlockId() { return materialBlockId; }

    public AtmTier previous() {
        return switch (this) {
            // ALLTHEMODIUM is the bottom tier and yields null, so callers must handle a null
            // previous tier.
            case ALLTHEMODIUM -> null;
            case VIBRANIUM -> ALLTHEMODIUM;
            case UNOBTAINIUM -> VIBRANIUM;
        };
    }

    public String display() {
        return switch (this) {
            case ALLTHEMODIUM -> "Allthemodium";
            case VIBRANIUM -> "Vibranium";
            case UNOBTAINIUM -> "Unobtainium";
        };
    }
}
