// Stand-in for kotlinx-coroutines' Dispatchers holder: a is the default dispatcher.
package wa;

import kotlinx.coroutines.Dispatchers;

public final class j0_2 {
    public static final db.e_2 a = new db.e_2(Dispatchers.getDefault());
}
