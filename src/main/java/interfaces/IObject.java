/* Missing class of the author's interfaces package, rewritten from its callers: the view mapping of an object. */
package interfaces;

public interface IObject {
    interface IViewMapping {
        /** The object whose fields are mapped. */
        Object getObject();
    }
}
