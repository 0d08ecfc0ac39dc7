/*
 * FloatMapper whose constructor picks the mode: mode 0 maps through a ToggleState and records the
 * sign of the result, mode 1 delegates to another FloatMapper.
 */
package unnamed;

public final class DirectionalFloatFilter implements FloatMapper {
    public final Object target;
    public final byte mode;

    public DirectionalFloatFilter(ToggleState value) {
        mode = 0;
        this.target = value;
    }

    public DirectionalFloatFilter(FloatMapper target, FloatSource source) {
        mode = 1;
        this.target = target;
    }

    @Override
    public final float apply(float input) {
        switch (mode) {
            case 0:
                ToggleState sv = (ToggleState) target;
                // NaN returns 0 without calling the mapper, so the positive and negative flags
                // keep their old values.
                if (Float.isNaN(input)) {
                    return 0f;
                }

                float output = ((Number) sv.mapper.transform(input)).floatValue();
                // An output of 0 sets both flags false; for example, -2.5 sets positive false and
                // negative true.
                sv.positive.setValue(output > 0f);
                sv.negative.setValue(output < 0f);

                return output;
            default:
                return ((FloatMapper) target).apply(input);
        }
    }
}
