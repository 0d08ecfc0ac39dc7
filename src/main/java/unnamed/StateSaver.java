/*
 * Single-method contract that returns a Bundle holding state to be saved.
 */
package unnamed;

import android.os.Bundle;

public interface StateSaver {
    Bundle saveState();
}
