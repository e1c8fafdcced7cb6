// Stand-in for MVVMHabit's BaseModel (me.goldze.mvvmhabit, not served by any registry).
package me.goldze.mvvmhabit.base;

/** Base class of the repositories that view models hold. */
public class BaseModel {
    /** Called when the owning view model is cleared. */
    public void onCleared() {
    }
}
