/*
 * Captures the arguments of one showIconButton call and replays them each time invoke runs with a
 * composer, then returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ParamsInvoker implements BinaryFunction {
    public final boolean $enabled;
    public final byte $flags;
    public final Config $onClick;
    public final float $scale;
    public final short $sizeCode;

    public ParamsInvoker(Config config, float f, boolean z, int value, int value2) {
        this.$onClick = config;
        this.$scale = f;
        this.$enabled = z;
        // Narrows to short and to byte, so large inputs wrap: 70000 becomes 4464, and a flags
        // value of 300 becomes 44.
        this.$sizeCode = (short) value;
        this.$flags = (byte) value2;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        ComposeUpdater composer = (ComposeUpdater) $composer;
        ((Integer) $force).intValue();
        // Sets the lowest bit before asBitmask, so a sizeCode of 6 is passed as 7.
        ComposeComponentsKt.showIconButton(this.$onClick, this.$scale, this.$enabled, composer, BitUtil.asBitmask(this.$sizeCode | 1), this.$flags);
        return UnitValue.INSTANCE;
    }
}
