/* Missing class of the author's exception package, rewritten from its callers: a value could not be converted (see utils.ConvertUtil). */
package exception;

public class ConvertException extends RuntimeException {
    public ConvertException() {
        super();
    }

    public ConvertException(String message) {
        super(message);
    }
}
