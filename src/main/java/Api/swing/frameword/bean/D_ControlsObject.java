package Api.swing.frameword.bean;

/**
 * One entry of a form group: its name (a component, a String shown as a label, or null) and its
 * control (or null).
 */
public class D_ControlsObject {

    private Object controlName;
    private Object typeControl;

    public Object getControlName() {
        return controlName;
    }

    public void setControlName(Object controlName) {
        this.controlName = controlName;
    }

    public Object getTypeControl() {
        return typeControl;
    }

    public void setTypeControl(Object typeControl) {
        this.typeControl = typeControl;
    }
}
