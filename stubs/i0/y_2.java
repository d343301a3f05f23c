// Renamed library class: androidx.navigation.NavDirections (a = getArguments, b = getActionId).
package i0;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public interface y_2 extends NavDirections {
    Bundle a();

    int b();

    @Override
    default Bundle getArguments() {
        return a();
    }

    @Override
    default int getActionId() {
        return b();
    }
}
