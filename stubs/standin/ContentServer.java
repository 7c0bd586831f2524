// Stand-in for the app's content server (VOA lists and articles, text articles, the app list, and
// the files they link to) and for the Baidu translate API, which can't be reached here. A small
// HTTP server on 127.0.0.1 that answers from the data files beside it (standin/data) and from
// answers a test puts; tests and the start example point AppConfig.apiUrl and translateUrl at it.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ContentServer {

	private final HttpServer server;
	private final Map<String, String> answers = new ConcurrentHashMap<String, String>();
	private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	private final Map<String, String> words = new HashMap<String, String>();
	/** The word list read the other way: the first English word listed for a Chinese one. */
	private final Map<String, String> english = new HashMap<String, String>();

	private ContentServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
		for (String line : new String(read("words.txt"), StandardCharsets.UTF_8).split("\n")) {
			String[] pair = line.split("\t");
			if (pair.length == 2) {
				words.put(pair[0], pair[1]);
				english.putIfAbsent(pair[1], pair[0]);
			}
		}
	}

	public static ContentServer start() throws IOException {
		ContentServer contentServer = new ContentServer();
		contentServer.server.start();
		return contentServer;
	}

	public void stop() {
		server.stop(0);
	}

	/** The content server's base: requests are apiUrl() + "?mod=..&act=..". */
	public String apiUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public String translateUrl() {
		return apiUrl() + "translate";
	}

	/** Adds or replaces the answer named mod_act[_id|_page], e.g. "voa_show_103". */
	public void put(String name, String json) {
		answers.put(name, json);
	}

	/** The path and query of each request received, oldest first. */
	public List<String> requests() {
		return new ArrayList<String>(requests);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String query = exchange.getRequestURI().getRawQuery();
		requests.add(query == null ? path : path + "?" + query);
		Map<String, String> params = new HashMap<String, String>();
		if (query != null)
			for (String pair : query.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0)
					params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		try {
			if (path.startsWith("/files/"))
				send(exchange, 200, read(path.substring("/files/".length())));
			else if (path.equals("/translate"))
				send(exchange, 200, escape(translate(params)).getBytes(StandardCharsets.UTF_8));
			else
				answer(exchange, params);
		} catch (IOException e) {
			send(exchange, 404, "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
		}
	}

	private void answer(HttpExchange exchange, Map<String, String> params) throws IOException {
		String mod = params.get("mod"), act = params.get("act");
		if (mod == null || act == null || !md5(mod + act).equals(params.get("k"))) {
			send(exchange, 403, "{\"error\":\"bad sign\"}".getBytes(StandardCharsets.UTF_8));
			return;
		}
		String name = mod + "_" + act;
		if (params.containsKey("id"))
			name += "_" + params.get("id");
		else if (params.containsKey("page"))
			name += "_" + params.get("page");
		String body = answers.get(name);
		if (body == null) {
			try {
				body = new String(read(name + ".json"), StandardCharsets.UTF_8);
			} catch (IOException e) {
				if (!act.equals("list"))
					throw e;
				body = "{\"list\":[]}"; // past the last page
			}
		}
		send(exchange, 200, body.replace("{base}", apiUrl()).getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Word for word from the word list; a word it doesn't know stays as it is. With from=auto, a
	 * text that holds Chinese characters goes into English: the longest known word first at each
	 * place, the words joined by single spaces; an unknown character stays as it is.
	 */
	private String translate(Map<String, String> params) {
		// The appid, salt and sign are not checked here, unlike the Baidu translate API, which
		// refuses a request without a valid sign.
		String q = params.get("q");
		try {
			if (q == null || q.trim().isEmpty())
				return new JSONObject().put("error_code", "54000").put("error_msg", "PARAM_FROM_TO_OR_Q_EMPTY").toString();
			StringBuilder dst = new StringBuilder();
			if ("auto".equals(params.get("from")) && q.matches("(?s).*\\p{IsHan}.*")) {
				String text = q.replaceAll("\\s+", "");
				for (int at = 0; at < text.length(); ) {
					int end = text.length();
					while (end > at + 1 && !english.containsKey(text.substring(at, end)))
						end--;
					String part = text.substring(at, end);
					dst.append(dst.length() == 0 ? "" : " ").append(english.containsKey(part) ? english.get(part) : part);
					at = end;
				}
			} else {
				for (String word : q.trim().split("\\s+")) {
					String bare = word.replaceAll("\\p{Punct}", "").toLowerCase();
					dst.append(words.containsKey(bare) ? words.get(bare) : word);
				}
			}
			JSONObject result = new JSONObject().put("src", q).put("dst", dst.toString());
			return new JSONObject().put("from", params.get("from")).put("to", params.get("to"))
					.put("trans_result", new JSONArray().put(result)).toString();
		} catch (org.json.JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	/** As the translate API answers: every non-ASCII character as a \\uXXXX escape. */
	private static String escape(String json) {
		StringBuilder out = new StringBuilder();
		for (char c : json.toCharArray())
			out.append(c < 128 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
		return out.toString();
	}

	private static byte[] read(String name) throws IOException {
		InputStream in = ContentServer.class.getResourceAsStream("data/" + name);
		if (in == null || name.contains(".."))
			throw new IOException(name);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0; )
			out.write(buffer, 0, n);
		in.close();
		return out.toByteArray();
	}

	private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private static String md5(String text) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)))
				hex.append(String.format("%02x", b));
			return hex.toString();
		} catch (java.security.NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
