package Api.swing.frameword.bean;

import javax.swing.ImageIcon;

/**
 * Data of one combo box entry: its id, the text shown and an optional icon.
 */
public class D_ComboBoxObject {

    private String id;
    private String descripcion;
    private ImageIcon imageIcon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public ImageIcon getImageIcon() {
        return imageIcon;
    }

    public void setImageIcon(ImageIcon imageIcon) {
        this.imageIcon = imageIcon;
    }
}
