/*
 * Pairs an int id with a name. The no-argument constructor leaves id at 0 and name null until the
 * setters run.
 */
package manage.cylmun.com.ui.gonghuoshang.beans;

public class NewghsPeopleBean {

    private int id;
    private String name;

    public NewghsPeopleBean() {
    }

    public NewghsPeopleBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
