// Stand-in for MVVMHabit's BindingCommand (me.goldze.mvvmhabit, not served by any registry).
package me.goldze.mvvmhabit.binding.command;

/** Wraps the action a view model offers to a bound view. */
public class BindingCommand<T> {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
