/* Missing class of the author's interfaces package, rewritten from its callers: objects that carry their own SQLite and view mappings. */
package interfaces;

import sqlite.SqliteMapping;

public interface IMapping {
    interface ISQLiteMapping {
        SqliteMapping getSqliteMapping();
    }

    interface IObjectMapping {
        IObject.IViewMapping getViewMapping();
    }
}
