package unnamed;

import com.belvetec.ang.colitu.design.ColituButtonKind;

/**
 * The when-mapping of AppButton: a button kind's ordinal to its case (1 Primary, 2 Secondary,
 * 3 Danger).
 */
public final class ButtonVariantCases {
    private ButtonVariantCases() {
    }

    public static final int[] table;

    static {
        int[] cases = new int[ColituButtonKind.values().length];
        cases[ColituButtonKind.Primary.ordinal()] = 1;
        cases[ColituButtonKind.Secondary.ordinal()] = 2;
        cases[ColituButtonKind.Danger.ordinal()] = 3;
        table = cases;
    }
}
