// Stand-in for the MVVMHabit library's BindingAction (no registry serves MVVMHabit): the action a
// BindingCommand runs.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
