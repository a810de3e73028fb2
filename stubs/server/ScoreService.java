/*
 * Stand-in for the game's score server (RankScene's score.do), which is not rebuilt. It listens on
 * 127.0.0.1, keeps the scores committed to it in memory, one per game, mode and player, and answers
 * commitScore, getMyRank and getScoreCache in the JSON that message.score.Rank and ScoreMessage read.
 * Players are ranked by score, highest first; a player's best score is kept.
 */
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ScoreService {
	public static final int PORT = 18091;

	private static HttpServer sServer;

	/**
	 * Scores by game and mode ("DefendersCreed/Star"), each keyed by player.
	 */
	private static final Map<String, Map<String, Entry>> hsBoards = new HashMap<String, Map<String, Entry>>();

	private static class Entry {
		String mPlayer;
		String mName;
		int mScore;
		String mLastTime;
	}

	private ScoreService() {
	}

	/**
	 * Starts the service once for this process; a service already listening on the port is used as it is.
	 */
	public static synchronized void start() throws IOException {
		if (sServer != null) {
			return;
		}
		// Everything an answer needs is loaded here, not on the server's threads.
		new Gson().toJson(score(new Entry(), 0));
		ranked(new HashMap<String, Entry>());
		parse("name=a&score=1");
		sServer = LocalServer.listen(PORT, new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				// The game reads with no time limit: every request gets an answer, even a failed one.
				String reply = "";
				try {
					String query = exchange.getRequestURI().getRawQuery();
					reply = answer(parse(query == null ? "" : query));
				} catch (Throwable t) {
					reply = "";
				}
				LocalServer.reply(exchange, reply.length() == 0 ? 400 : 200, "application/json", reply);
			}
		});
	}

	private static Map<String, String> parse(String query) throws IOException {
		Map<String, String> params = new HashMap<String, String>();
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				String name = pair.substring(0, eq);
				// Names travel URL-encoded and the game decodes the ones it gets back: they are kept as sent.
				params.put(name, name.equals("name") ? pair.substring(eq + 1) : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return params;
	}

	/**
	 * The JSON reply to one request, or "" for a request it does not know.
	 */
	static synchronized String answer(Map<String, String> params) {
		String method = params.get("method");
		String boardKey = params.get("game_id") + "/" + params.get("mode");
		Map<String, Entry> board = hsBoards.get(boardKey);
		if (board == null) {
			board = new HashMap<String, Entry>();
			hsBoards.put(boardKey, board);
		}
		String player = params.get("android_id");
		if ("commitScore".equals(method) && player != null) {
			Entry entry = board.get(player);
			if (entry == null) {
				entry = new Entry();
				entry.mPlayer = player;
				board.put(player, entry);
			}
			entry.mName = params.get("name") == null ? "" : params.get("name");
			entry.mScore = Math.max(entry.mScore, parseInt(params.get("score"), 0));
			entry.mLastTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
			return rankOf(board, player);
		} else if ("getMyRank".equals(method) && player != null) {
			return rankOf(board, player);
		} else if ("getScoreCache".equals(method)) {
			int pageSize = Math.max(1, parseInt(params.get("pageSize"), 8));
			int page = Math.max(1, parseInt(params.get("npage"), 1));
			int pageCount = Math.max(1, parseInt(params.get("pageCount"), 1));
			List<Entry> ranked = ranked(board);
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (int i = (page - 1) * pageSize; i < ranked.size() && i < (page - 1 + pageCount) * pageSize; i++) {
				list.add(score(ranked.get(i), i + 1));
			}
			Map<String, Object> message = new LinkedHashMap<String, Object>();
			message.put("maxPage", Math.max(1, (ranked.size() + pageSize - 1) / pageSize));
			message.put("currentPage", page);
			message.put("list", list);
			return new Gson().toJson(message);
		}
		return "";
	}

	private static String rankOf(Map<String, Entry> board, String player) {
		List<Entry> ranked = ranked(board);
		for (int i = 0; i < ranked.size(); i++) {
			if (ranked.get(i).mPlayer.equals(player)) {
				return new Gson().toJson(score(ranked.get(i), i + 1));
			}
		}
		// Not on the board: no rank, no name.
		Entry nobody = new Entry();
		nobody.mName = "";
		nobody.mLastTime = "";
		return new Gson().toJson(score(nobody, 0));
	}

	private static List<Entry> ranked(Map<String, Entry> board) {
		List<Entry> ranked = new ArrayList<Entry>(board.values());
		Collections.sort(ranked, new Comparator<Entry>() {
			@Override
			public int compare(Entry a, Entry b) {
				return b.mScore - a.mScore;
			}
		});
		return ranked;
	}

	private static Map<String, Object> score(Entry entry, int rank) {
		Map<String, Object> score = new LinkedHashMap<String, Object>();
		score.put("rank", rank);
		score.put("name", entry.mName);
		score.put("score", entry.mScore);
		score.put("last_time", entry.mLastTime);
		return score;
	}

	private static int parseInt(String value, int otherwise) {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}
}
