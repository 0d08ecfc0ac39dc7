/*
 * Arithmetic in the prime field with 929 elements. A table of powers of 3 and a table of their
 * logarithms turn multiplication and inversion into table lookups.
 */
package unnamed;

public final class FieldArithmetic {
    public static final FieldArithmetic INSTANCE = new FieldArithmetic();
    public final int[] expTable;
    public final int[] logTable;
    public final c41 zero;
    public final c41 one;

    // Powers of 3 modulo the prime 929 and their discrete logarithms
    public  FieldArithmetic() {
        int i;
        this.expTable = new int[929];
        this.logTable = new int[929];
        i = 0;
        int x = 1;
        while (i < 929) {
            this.expTable[i] = x;
            x = x * 3 % 929;
            ++i;
        }

        i = 0;
        // Only 928 logs are recorded because 3^928 is 1 mod 929; logging index 928 as well would
        // overwrite logTable[1] with 928 instead of 0.
        while (i < 928) {
            this.logTable[this.expTable[i]] = i;
            ++i;
        }

        this.zero = new c41(this, new int[]{0});
        this.one = new c41(this, new int[]{1});
    }

    public final int add(int a, int b) {
        // Both inputs must already lie in 0..928, since the sum is reduced only once; for example,
        // 900 + 100 = 1000 gives 71.
        return (a + b) % 929;
    }

    public final int inverse(int x) {
        if (x == 0) {
            throw new ArithmeticException();
        }

        int index = this.logTable[x];
        // Since 3^928 = 1, the inverse of 3^k is 3^(928-k); for example, inverse(3) = 310, because
        // 3*310 = 930 = 929 + 1.
        int invIndex = 928 - index;
        return this.expTable[invIndex];
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }

        // Logs add modulo 928, the order of the multiplicative group; 0 has no logarithm, so it
        // returns early.
        return this.expTable[(this.logTable[a] + this.logTable[b]) % 928];
    }
}
