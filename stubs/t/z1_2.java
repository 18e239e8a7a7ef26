// Stand-in for androidx.lifecycle's SavedStateHandle: a type only.
package t;

public final class z1_2 {
}
