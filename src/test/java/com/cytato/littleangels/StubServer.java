package com.cytato.littleangels;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

/**
 * The data folder of the stub school and push server (stubs/server) that .ci/run starts: tests put
 * a service's records there and read the registration ids it kept.
 */
public class StubServer {

	private static File dataDir() {
		return new File(System.getProperty("stub.data"));
	}

	/** Replaces the records of service send_name.php; each record is its seven fields. */
	public static void putRecords(String service, String[]... records) throws IOException {
		StringBuilder text = new StringBuilder();
		for (String[] record : records) {
			text.append(String.join("@!", record)).append('\n');
		}
		Files.write(new File(dataDir(), service + ".txt").toPath(),
				text.toString().getBytes(StandardCharsets.UTF_8));
	}

	/** The ids posted to push script gcmname.php. */
	public static List<String> regIds(String script) throws IOException {
		File file = new File(dataDir(), script + ".regids");
		return file.exists() ? Files.readAllLines(file.toPath()) : Collections.<String>emptyList();
	}

	/** Copies a file of stubs/server/data into the server's folder. */
	public static void putFile(String name) throws IOException {
		Files.copy(new File("stubs/server/data", name).toPath(), new File(dataDir(), name).toPath(),
				java.nio.file.StandardCopyOption.REPLACE_EXISTING);
	}

	/** Points the app's proxy at a port nothing listens on, as if the server were down; returns the port to restore. */
	public static String down() throws IOException {
		String port = System.getProperty("http.proxyPort");
		ServerSocket socket = new ServerSocket(0);
		System.setProperty("http.proxyPort", String.valueOf(socket.getLocalPort()));
		socket.close();
		return port;
	}
}
