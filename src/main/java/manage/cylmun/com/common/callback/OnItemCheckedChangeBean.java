/*
 * Carries a checked flag plus two positions, an item position and a first-level position, so one
 * checkbox change can be passed around as a single object. The constructor sets all three values,
 * and each has a plain getter and setter.
 */
package manage.cylmun.com.common.callback;

public class OnItemCheckedChangeBean {
    private boolean isFlang;
    private int position;
    private int onePosition;


    public OnItemCheckedChangeBean(boolean isFlang, int position,int onePosition) {
        this.isFlang = isFlang;
        this.position = position;
        this.onePosition = onePosition;
    }

    public boolean getIsFlang() {
        return isFlang;
    }

    public void setIsFlang(boolean flang) {
        isFlang = flang;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getOnePosition() {
        return onePosition;
    }

    public void setOnePosition(int onePosition) {
        this.onePosition = onePosition;
    }

}
