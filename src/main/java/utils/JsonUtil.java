/*
 * Converts plain objects into org.json values by reflection and reshapes JSON row arrays.
 * objectToJson reads an object's public fields and dispatches on each field's declared type:
 * scalar types are stored as they are, while List, Map and CBaseEntity fields recurse through
 * listToJson, mapToJson and objectToJson, so nested objects become nested JSONObjects and
 * JSONArrays. mergeRow groups rows that share key columns into one row holding an array of the
 * remaining columns, applying each JsonMerge rule to the previous rule's output. keepJson copies a
 * chosen subset of keys.
 */
package utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import obj.CBaseEntity;
import obj.JsonMerge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
	/**
	 * Only the map's values are emitted, in keySet iteration order, each converted as an object;
	 * the keys are dropped. Any exception, including a null map, yields null rather than a partial
	 * array.
	 */
	public static JSONArray mapToJson(Map<Object, Object> map, boolean isKeepEmpty) {
		try {
			JSONArray jsa = new JSONArray();

			Object[] keys = map.keySet().toArray();
			for (int i = 0, size = keys.length; i < size; i++)
				jsa.put(i, objectToJson(map.get(keys[i]), isKeepEmpty));

			return jsa;
		} catch (Exception e) {
			return null;
		}
	}

	public static <T> JSONArray listToJson(List<T> list, boolean isKeepEmpty) {
		try {
			JSONArray jsa = new JSONArray();

			// Each element goes through objectToJson, so elements are converted via their public
			// fields rather than stored as plain values.
			for (int i = 0, size = list.size(); i < size; i++)
				jsa.put(i, objectToJson(list.get(i), isKeepEmpty));

			return jsa;
		} catch (Exception e) {
			return null;
		}
	}

	public static JSONArray arrayToJson(Object[] ja, boolean isKeepEmpty) {
		try {
			JSONArray jsa = new JSONArray();

			for (int i = 0, size = ja.length; i < size; i++)
				jsa.put(i, objectToJson(ja[i], isKeepEmpty));

			return jsa;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * @param isKeepEmpty
	 *            是否保留空属性名（取值为空）
	 * */
	public static JSONObject objectToJson(Object object, boolean isKeepEmpty) {
		if (object == null)
			return null;

		JSONObject jso = new JSONObject();

		try {
			// getFields returns only public fields, including inherited ones, so non-public fields
			// never reach the output.
			Field[] fs = object.getClass().getFields();
			for (Field f : fs) {
				Object fieldObject = f.get(object);

				String name = f.getName();
				Class fc = f.getType();
				// Non-null values of types not matched by the branches below are silently omitted;
				// null values become "" only when isKeepEmpty is set.
				if (fieldObject != null)
					if (String.class.isAssignableFrom(fc)
							|| UUID.class.isAssignableFrom(fc)
							|| int.class.isAssignableFrom(fc)
							|| Integer.class.isAssignableFrom(fc)
							|| boolean.class.isAssignableFrom(fc)
							|| Boolean.class.isAssignableFrom(fc)
							|| Date.class.isAssignableFrom(fc)
							|| long.class.isAssignableFrom(fc)
							|| Long.class.isAssignableFrom(fc)
							|| float.class.isAssignableFrom(fc)
							|| Float.class.isAssignableFrom(fc)
							|| double.class.isAssignableFrom(fc)
							|| Double.class.isAssignableFrom(fc))
						jso.put(f.getName(), fieldObject);
					else if (List.class.isAssignableFrom(fc))
						jso.put(name, listToJson((List) fieldObject, isKeepEmpty));
					else if (Map.class.isAssignableFrom(fc))
						jso.put(name,
								mapToJson((Map) fieldObject, isKeepEmpty));
					else if (CBaseEntity.class.isAssignableFrom(fc))
						jso.put(name, objectToJson(fieldObject, isKeepEmpty));
					else {
					}
				else if (isKeepEmpty)
					jso.put(name, "");
			}
		} catch (Exception e) {
			// A reflection failure stops processing of the remaining fields, and the partly filled
			// object is still returned.
			e.printStackTrace();
		}

		return jso;
	}

	/**
	 * 根据mergeBy的字段对原数据进行重组，并重新生成指定队列
	 * 
	 * @param jsonArray
	 *            原数据源
	 * @param mergeRules
	 *            字段的合并规则
	 * 
	 * @return 返回合并重组后的数据源
	 * */
	public static JSONArray mergeRow(JSONArray jsonArray, JsonMerge... mergeRules)
			throws JSONException {
		// Each rule consumes the array produced by the previous rule, so the order of the rules
		// changes the result.
		for (JsonMerge mergeRule : mergeRules) {
			Map<String, JSONArray> annexDataSet = new HashMap<String, JSONArray>();// 保存已有的相同mergeBy字段的附加数据集
			JSONArray data = new JSONArray();

			// A fresh random prefix goes before every key value so that concatenated values cannot
			// collide at their boundaries: with mergeBy [a,b], the values ("x","yz") and
			// ("xy","z") give different keys.
			String annexKey = UUID.randomUUID().toString();

			// Derives the grouping columns from the first row's keys minus the renamed ones and
			// overwrites the rule's mergeBy, so later calls with the same rule reuse this list; an
			// empty input array makes get(0) throw JSONException.
			if (mergeRule.mergeBy.length == 1 && mergeRule.mergeBy[0].equals("")) {// 只需要删除重复元素时mergeBy可以是""
				JSONObject firstObject = (JSONObject) jsonArray.get(0);
				List<String> mergeByList = new ArrayList<String>();
				Iterator<String> iterator = firstObject.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					if (!mergeRule.renames.containsKey(key))// 在重命名中不存在，则才要以此作为重组依据
						mergeByList.add(key);
				}
				mergeRule.mergeBy = mergeByList.toArray(new String[mergeByList
						.size()]);
			}

			for (int i = 0, size = jsonArray.length(); i < size; i++) {
				JSONObject jo = (JSONObject) jsonArray.get(i);

				JSONObject mergeByData = new JSONObject();// 保存mergeBy字段的数据
				JSONObject annexData = new JSONObject();// 重命名字段的附加数据
				StringBuilder sb = new StringBuilder();// 保存mergeBy字段值的累积值，仅当所有mergeBy字段的字符串相同时，才会当做一组

				// 更新名称，方便后面的获取
				Iterator<Map.Entry<String, String>> iterator2 = mergeRule.renames
						.entrySet().iterator();
				while (iterator2.hasNext()) {
					Map.Entry<String, String> next = iterator2.next();
					String columnName = next.getKey();
					Object columnValue = jo.opt(columnName);
					if (columnValue == null) {
						continue;
					}
					String replaceColumnName = next.getValue();
					// A null rename target keeps the original column name.
					if (replaceColumnName != null) {
						columnName = replaceColumnName;
					}
					annexData.put(columnName, columnValue);
				}

				for (String mergeByKey : mergeRule.mergeBy) {// 取值并保存
					// get throws JSONException when a row lacks a mergeBy column, which aborts the
					// whole merge.
					Object object = jo.get(mergeByKey);
					mergeByData.put(mergeByKey, object);
					if (object != null)
						sb.append(annexKey + object.toString());
				}

				String key = sb.toString();
				// Example: rows {id:1,n:"a"} and {id:1,n:"b"} with mergeBy [id], renames {n: name}
				// and mergeName items give one row {id:1,items:[{name:"a"},{name:"b"}]}; groups
				// keep first-appearance order.
				if (!annexDataSet.containsKey(key)) {// 不包含则保存为第一次出现数据
					JSONArray annex = new JSONArray();
					annex.put(annexData);

					annexDataSet.put(key, annex);
					mergeByData.put(mergeRule.mergeName, annex);
					data.put(mergeByData);
				} else
					annexDataSet.get(key).put(annexData);// 否则只用把数据添加到原先的数据集合就可以
			}
			// 进行下一次循环，赋值
			jsonArray = data;
		}
		return jsonArray;
	}

	/**
	 * 对JSONObject进行过滤操作，根据给出的参数keepnames来保留需要的字段，其他的将被舍弃
	 */
	public static JSONObject keepJson(JSONObject src, String... keepnames) {
		JSONObject result = new JSONObject();
		for (String str : keepnames) {
			try {
				// opt returns null for a missing key, and org.json's put with a null value removes
				// the key, so absent names are left out rather than stored as null.
				result.put(str, src.opt(str));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}
}
