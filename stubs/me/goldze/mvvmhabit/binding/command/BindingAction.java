// Stand-in for MVVMHabit's BindingAction (me.goldze.mvvmhabit, not served by any registry).
package me.goldze.mvvmhabit.binding.command;

/** An action a layout triggers through a {@link BindingCommand}. */
public interface BindingAction {
    void call();
}
