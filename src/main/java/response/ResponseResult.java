package response;

import org.json.JSONObject;

/**
 * One value of a server answer: a JSON object or a plain value, read through get and getAsString.
 */
public class ResponseResult {
	private final Object value;

	public ResponseResult(Object value) {
		this.value = value;
	}

	/**
	 * This value as an object; a plain value is not one and throws.
	 */
	public ResponseResult getJsonObject() {
		// Returns this, not the JSONObject, so calls can chain.
		if (!(value instanceof JSONObject)) {
			throw new IllegalStateException("Not a JSON Object: " + value);
		}
		return this;
	}

	/**
	 * The member under key, or null when this object has none.
	 */
	public ResponseResult get(String key) {
		// A JSON null is not absent: it gives a result whose text is "null".
		Object member = ((JSONObject) getJsonObject().value).opt(key);
		return member == null ? null : new ResponseResult(member);
	}

	public String getAsString() {
		return String.valueOf(value);
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
