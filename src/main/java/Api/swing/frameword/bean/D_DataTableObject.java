package Api.swing.frameword.bean;

import javax.swing.JButton;
import javax.swing.JCheckBox;

/**
 * One person row of the example tables. D_Table reads the fields in declaration order through
 * their getters, one column each.
 */
public class D_DataTableObject {

    private int id;
    private String nombre;
    private String apellido;
    private JButton editar;
    private JButton borrar;
    private JCheckBox estado;

    public D_DataTableObject(int id, String nombre, String apellido, JButton editar, JButton borrar, JCheckBox estado) {
        this.id = id;
        this.nombre = nombre;
        this.apellido = apellido;
        this.editar = editar;
        this.borrar = borrar;
        this.estado = estado;
    }

    public int getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public String getApellido() {
        return apellido;
    }

    public JButton getEditar() {
        return editar;
    }

    public JButton getBorrar() {
        return borrar;
    }

    public JCheckBox getEstado() {
        return estado;
    }
}
