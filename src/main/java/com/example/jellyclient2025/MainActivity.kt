/*
 * The companion flag is process-wide, outliving any one activity.
 */
package com.example.jellyclient2025

import c.j_2

/**
 * The app's entry screen; the player only sets its flag.
 */
class MainActivity : j_2() {
    companion object {
        var returningFromPlayer = false
    }
}
