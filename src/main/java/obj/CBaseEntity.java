/*
 * Entity base that can be filled from JSON text, a JSONObject or another instance, and turned back
 * into JSON; each instance owns a SQLite mapping and a view mapping built around itself, and its
 * entity ID is stored in the SQLite mapping.
 */
package obj;

import interfaces.IMapping;
import interfaces.IObject;

import java.io.Serializable;

import org.json.JSONObject;

import sqlite.SqliteMapping;

import utils.EntityUtil;
import utils.JsonUtil;

import view.ViewMapping;

public class CBaseEntity implements Serializable, IMapping.ISQLiteMapping , IMapping.IObjectMapping {
    private SqliteMapping sqliteMapping;
    private IObject.IViewMapping viewMapping;
    public CBaseEntity(){
        sqliteMapping = new SqliteMapping(this);
        viewMapping = new ViewMapping(this);
    }
    public void fill(String json){
        try {
            // Parse errors are printed and swallowed, leaving the entity unchanged.
            fill(new JSONObject(json));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fill(JSONObject jsonObject){
        // Builds a new instance of the runtime class from the JSON, then copies it in through
        // fill(Object).
        Object o = EntityUtil.createEntity(jsonObject, this.getClass());
        fill(o);
    }
    public void fill( Object o){
        // Only an object of exactly this runtime class is copied; null or a subclass is ignored.
        if(o != null && o.getClass().equals(this.getClass())){
            EntityUtil.copyEntity(this,o);
        }
    }

    public JSONObject getJSON(boolean nullable){
        return JsonUtil.objectToJson(this,nullable);
    }

    public JSONObject getJSON(){
        return getJSON(false);
    }

    public JSONObject getJSON(String...args){
        JSONObject jsonObject = new JSONObject();
        try{
            // Takes the full JSON with null fields included and copies just the named keys; an
            // exception returns what was copied so far.
            JSONObject t = getJSON(true);
            for (String key : args) {
                jsonObject.put(key,t.opt(key));
            }
        }catch (Exception ex){}
        return jsonObject;
    }

    @Override
    public SqliteMapping getSqliteMapping() {
        return sqliteMapping;
    }

    public String getEntityID(){
        return sqliteMapping.getID();
    }

    public void setEntityID(String value){
        sqliteMapping.setID(value);
    }

    @Override
    public IObject.IViewMapping getViewMapping() {
        return viewMapping;
    }
}
