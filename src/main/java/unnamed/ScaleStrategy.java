package unnamed;

/** How content of one size is scaled into another (two floats per long, high half first). */
public interface ScaleStrategy {
    long computeScaleFactor(long srcSize, long dstSize);
}
