/* Stand-in for the Basic4Android runtime: reads CSV files. */
package anywheresoftware.b4a.objects;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class StringUtils {
	/** One String[] a line; a quoted field may hold the separator. */
	public List LoadCSV(String dir, String file, char separator) throws IOException {
		List rows = new List();
		rows.Initialize();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(Common.File.open(dir, file), StandardCharsets.UTF_8))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine())
				rows.Add(split(line, separator));
		}
		return rows;
	}

	private static String[] split(String line, char separator) {
		ArrayList<String> fields = new ArrayList<String>();
		StringBuilder field = new StringBuilder();
		boolean quoted = false;
		for (char c : line.toCharArray()) {
			if (c == '"') {
				quoted = !quoted;
			} else if (c == separator && !quoted) {
				fields.add(field.toString());
				field.setLength(0);
			} else {
				field.append(c);
			}
		}
		fields.add(field.toString());
		return fields.toArray(new String[0]);
	}
}
