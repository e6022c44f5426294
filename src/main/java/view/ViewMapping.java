/* Missing class of the author's view package, rewritten from its callers: the view mapping bound to one object. */
package view;

import interfaces.IObject;

public class ViewMapping implements IObject.IViewMapping {
    private final Object object;

    public ViewMapping(Object object) {
        this.object = object;
    }

    @Override
    public Object getObject() {
        return object;
    }
}
