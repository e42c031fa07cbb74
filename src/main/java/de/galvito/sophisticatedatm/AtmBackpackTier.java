/*
 * Defines the three backpack tiers. Each tier holds its inventory and upgrade slot counts, its GUI
 * column count, the registry id of its base backpack and the id of the ingot it adds. ModBackpacks
 * reads the id and slot counts to register one backpack block and item per tier.
 */
package de.galvito.sophisticatedatm;

public enum AtmBackpackTier {
    /**
     * Base ids form a chain. ALLTHEMODIUM starts from the netherite backpack. VIBRANIUM starts
     * from "sophisticatedatm:allthemodium_backpack", the id ModBackpacks registers for
     * ALLTHEMODIUM as id() + "_backpack".
     */
    ALLTHEMODIUM("allthemodium", 150, 8, 15, "sophisticatedbackpacks:netherite_backpack", "allthemodium:allthemodium_ingot"),
    /**
     * 54 * 3 gives 162 inventory slots here, and 60 * 3 gives 180 for UNOBTAINIUM.
     */
    VIBRANIUM("vibranium", 54 * 3, 9, 18, "sophisticatedatm:allthemodium_backpack", "allthemodium:vibranium_ingot"),
    UNOBTAINIUM("unobtainium", 60 * 3, 10, 18, "sophisticatedatm:vibranium_backpack", "allthemodium:unobtainium_ingot");

    private final String id;
    private final int inventorySlots;
    private final int upgradeSlots;
    private final int guiColumns;
    private final String baseBackpackId;
    private final String additionIngotId;

    AtmBackpackTier(String id, int inventorySlots, int upgradeSlots, int guiColumns, String baseBackpackId, String additionIngotId) {
        this.id = id;
        this.inventorySlots = inventorySlots;
        this.upgradeSlots = upgradeSlots;
        this.guiColumns = guiColumns;
        this.baseBackpackId = baseBackpackId;
        this.additionIngotId = additionIngotId;
    }

    public int guiColumns() { return guiColumns; }

    public String id() { return id; }
    public int inventorySlots() { return inventorySlots; }
    public int upgradeSlots() { return upgradeSlots; }
    public String baseBackpackId() { return baseBackpackId; }
    public String additionIngotId() { return additionIngotId; }
    /**
     * The switch expression has no default, so a new constant without its own case fails to
     * compile.
     */
    public String display() { return switch (this) { case ALLTHEMODIUM -> "Allthemodium"; case VIBRANIUM -> "Vibranium"; case UNOBTAINIUM -> "Unobtainium"; }; }
}
