// Stand-in for Turn LayoutManager (cdflynn.android.library.turn), which no reachable registry
// serves: lays the items out in a straight row or column (LinearLayoutManager.HORIZONTAL or
// VERTICAL), without the arc; gravity, radius, peek distance and rotation are not used.
package cdflynn.android.library.turn;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class TurnLayoutManager extends LinearLayoutManager {

    public TurnLayoutManager(Context context, int gravity, int orientation, int radius, int peekDistance, boolean rotate) {
        super(context, orientation, false);
    }
}
