/*
 * Keeps a map of strings that turns values of any type into text on insertion and drops entries
 * whose key or value is null or empty. The Object overload of put converts the value, then
 * delegates to the String overload, which applies the emptiness rule before storing.
 */
package com.prinoto.app.iccid.utils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 自定义HashMap(支持存储任意类型)，最后存储的均为字符串
 *
 */
public class TextHashMap extends HashMap<String, String>{
	private static final long serialVersionUID = -7155539636487991069L;

	
	public TextHashMap()
	{
		super();
	}
	
	public TextHashMap(Map<? extends String,? extends String> m)
	{
		super(m);
	}
	
    /**
     * Values are converted in this order: strings as they are, boxed numbers and booleans by
     * toString, BigDecimal in plain notation (1E+3 becomes "1000"), Date as "yyyy-MM-dd HH:mm:ss",
     * and anything else by toString. A null value stays null and is then rejected.
     */
    public String put(String key, Object value) {
        return put(key, 
        		value ==null ? 
        					null:
        				value instanceof String ? 
        					(String) value : 
                        value instanceof Integer ?
                                ((Integer) value).toString() :
                        value instanceof Long ?
                                ((Long) value).toString() :
                        value instanceof Float ?
                                ((Float) value).toString() :
                        value instanceof Double ?
                                ((Double) value).toString() :
                        value instanceof BigDecimal ?
                                ((BigDecimal) value).toPlainString() :
                        value instanceof Boolean ?
                                ((Boolean) value).toString() :
                        value instanceof Date ?
                                DateUtils.formatDate((Date)value,"yyyy-MM-dd HH:mm:ss") :
                                value.toString());
    }
    
    /**
     * key与value都非空且长度大于0，才存储，否则返回null
     */
    @Override
    public String put(String key, String value) {
    	// A rejected entry returns null and leaves any existing mapping for the key untouched, so
    	// put(k, "") cannot clear a stored value.
    	return StringUtils.areNotEmpty(key,value) ? super.put(key, value) : null;
    }

}
