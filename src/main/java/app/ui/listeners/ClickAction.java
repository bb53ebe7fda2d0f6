package app.ui.listeners;

import android.view.View;

/**
 * Click listener that runs one no-argument hook when its view is clicked. Each subclass overrides
 * the one hook it needs under the name that fits its job; every other hook does nothing.
 */
public abstract class ClickAction implements View.OnClickListener {

    /**
     * Every hook runs on each click, in this fixed order, whether overridden or not. A subclass
     * that overrides two hooks gets both, and the clicked view is passed to none of them.
     */
    @Override
    public void onClick(final View view) {
        onClick();
        onClicked();
        onAction();
        execute();
        perform();
        performAction();
        run();
        submit();
        onConfirm();
        onFinish();
        onItemClick();
        showDialog();
        showImage();
    }

    public void onClick() {
    }

    public void onClicked() {
    }

    public void onAction() {
    }

    public void execute() {
    }

    public void perform() {
    }

    public void performAction() {
    }

    public void run() {
    }

    public void submit() {
    }

    public void onConfirm() {
    }

    public void onFinish() {
    }

    public void onItemClick() {
    }

    public void showDialog() {
    }

    public void showImage() {
    }

}
