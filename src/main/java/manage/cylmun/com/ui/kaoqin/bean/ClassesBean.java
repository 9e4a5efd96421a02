/*
 * Holds a shift by id, name and two time strings, with equality and hashing on the id alone.
 * Because name and times are ignored, an id-only bean matches a fully filled bean of the same id
 * in equals, List.contains or a HashSet.
 */
package manage.cylmun.com.ui.kaoqin.bean;

public class ClassesBean {

    private String id;
    private String name;
    private String up_time;
    private String down_time;

    public ClassesBean() {
    }

    /**
     * Leaves name and times null; the id alone is enough for equality lookups.
     */
    public ClassesBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUp_time() {
        return up_time;
    }

    public void setUp_time(String up_time) {
        this.up_time = up_time;
    }

    public String getDown_time() {
        return down_time;
    }

    public void setDown_time(String down_time) {
        this.down_time = down_time;
    }

    /**
     * Two shifts are the same shift when their ids match; the shift picker marks its selection
     * with a bean that carries only the id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClassesBean)) return false;
        // A null id never equals anything but the same instance, so two id-less beans stay
        // distinct.
        return id != null && id.equals(((ClassesBean) o).id);
    }

    @Override
    public int hashCode() {
        // Follows equals: equal ids hash the same, and every null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }
}
