// Stand-in for the rating prompt library's listener: told which dialog button was pressed.
package m2;

public interface RateButtonListener {
    void onClickButton(int which);
}
