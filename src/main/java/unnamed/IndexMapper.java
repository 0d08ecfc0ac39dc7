/*
 * Converts a position one way with forward and back with reverse.
 */
package unnamed;

public interface IndexMapper {
   int forward(int position);

    int reverse(int position);
}
