/*
 * Each test wipes the plug-in's message folder, feeds StandInServer a script of chat lines through
 * a swapped standard input, and captures standard output as a list of lines. The checks then cover
 * the lines between the banners, fixed positions inside them, or the YAML files the plug-in left
 * behind. Because run replaces System.in and System.out for the whole JVM, tests that share these
 * streams cannot run in parallel.
 */
package PelvoNia.ChatClear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.StandInServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Starts the plug-in in the stand-in server, types lines into it as players, and reads what each
 * player and the console received. The first and last five lines are the start and stop banners.
 */
class ChatClearTest {
	
	/**
	 * The plug-in writes its message files here, relative to the working directory, so the tests
	 * below can read and edit them.
	 */
	static final File FOLDER = new File("plugins/ExampleDev-ChatClear");
	/**
	 * Banner lines use § colour codes, which is why output is captured as UTF-8.
	 */
	static final String ENABLED = "§8[§eChatClear-ExampleDev§8] §a§oPlugin aktiviert";
	static final String DISABLED = "§8[§eChatClear-ExampleDev§8] §c§oPlugin deaktiviert";
	static final String NO_PERMISSION = "§8> §c§oKeine Berchtigung§8§o!";
	
	@BeforeEach
	void startFromNoMessageFiles() {
		// listFiles gives null when the folder does not exist yet, which the loop condition
		// covers.
		File[] files = FOLDER.listFiles();
		for(int i = 0; files != null && i < files.length; ++i) {
			files[i].delete();
		}
	}
	
	static List<String> run(String... lines) throws Exception {
		InputStream stdin = System.in;
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// When the joined lines run out, the server's reader hits end of input, which ends the
		// session like "stop" and so prints the stop banner.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
		// StandInServer.main wraps System.out when it starts, so the swap must happen before main
		// is called.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			StandInServer.main(new String[0]);
		}finally {
			System.setIn(stdin);
			System.setOut(stdout);
		}
		return out.toString(StandardCharsets.UTF_8).lines().toList();
	}
	
	/**
	 * With a 5-line start banner (ENABLED at index 2), three reply lines at 5 to 7 and a 5-line
	 * stop banner at 8 to 12, subList(5, 8) keeps exactly the three replies.
	 */
	static List<String> betweenBanners(List<String> out) {
		return out.subList(5, out.size() - 5);
	}
	
	@Test
	void startRegistersTheFourCommandsWhichAnswerAnArgumentWithTheirUsage() throws Exception {
		List<String> out = run("join a ExampleDev.ChatClear ExampleDev.ChatClear.Own ExampleDev.ChatClear.Admin",
				"a /chatclear x", "a /ownchatclear x", "a /chatclearreload x", "a /chatclearreset x");
		assertEquals(ENABLED, out.get(2));
		assertEquals(List.of("[a] §8> §7§oVerwendung §8§o» §e§o/chatclear", "[a] §8> §7§oVerwendung §8§o» §e§o/ownchatclear",
				"[a] §8> §7§oVerwendung §8» §e§o/chatclearreload"), betweenBanners(out));
		assertEquals(DISABLED, out.get(10));
	}
	
	@Test
	void withoutPermissionOnlyTheSenderIsRefused() throws Exception {
		List<String> out = run("join a", "join b ExampleDev.ChatClear",
				"a /chatclear", "b /ownchatclear", "a /chatclearreload", "a /chatclearreset");
		assertEquals(List.of("[a] " + NO_PERMISSION, "[b] " + NO_PERMISSION, "[a] " + NO_PERMISSION, "[a] " + NO_PERMISSION),
				betweenBanners(out));
	}
	
	@Test
	void chatClearBlanksEveryPlayersChatThenAnnounces() throws Exception {
		List<String> out = run("join a ExampleDev.ChatClear", "join b", "a /chatclear");
		String message = "§8> §7§oDer Chat wurde von einem §e§o§nTeammitglied§r §7§ogeleert§8!";
		List<String> expected = new ArrayList<>();
		// The server keeps players in join order and broadcasts to each player in turn, so the 150
		// blank lines alternate a then b.
		for(int i = 0; i < 150; ++i) {
			expected.addAll(List.of("[a] ", "[b] "));
		}
		expected.addAll(List.of("[a] " + message, "[b] " + message));
		assertEquals(expected, betweenBanners(out));
		
		// The default text is stored with & codes, while players receive the § form.
		String file = Files.readString(new File(FOLDER, "Global-Message.yml").toPath());
		assertTrue(file.startsWith("# ### Global - ChatClear - ExampleDev ### #\nChatClear:\n"), file);
		assertTrue(file.contains("&8> &7&oDer Chat wurde von einem &e&o&nTeammitglied&r &7&ogeleert&8!"), file);
		assertTrue(file.contains("&8> &7&oVerwendung &8&o» &e&o/chatclear"), file);
	}
	
	@Test
	void chatClearUsesAnEditedMessageAndKeepsTheFile() throws Exception {
		FOLDER.mkdirs();
		String edited = "ChatClear:\n  Nachricht: '&aGeleert'\n";
		Path file = new File(FOLDER, "Global-Message.yml").toPath();
		Files.writeString(file, edited);
		List<String> out = run("join a ExampleDev.ChatClear", "a /chatclear");
		// Index 155 is the five banner lines plus the 150 blank lines, so the edited message comes
		// straight after the blanks.
		assertEquals("[a] §aGeleert", out.get(155));
		// The content is compared exactly, so the plug-in must not rewrite a file that already
		// exists.
		assertEquals(edited, Files.readString(file));
	}
	
	@Test
	void ownChatClearBlanksTheSendersChatAlone() throws Exception {
		List<String> out = run("join a ExampleDev.ChatClear.Own", "join b", "a /ownchatclear");
		// Player b receives nothing, so only a's lines appear.
		List<String> expected = new ArrayList<>(Collections.nCopies(150, "[a] "));
		expected.add("[a] §8> §7§oDu hast deinen §e§o§nChat§r §7§ogeleert§8§o!");
		assertEquals(expected, betweenBanners(out));
	}
	
	@Test
	void resetDeletesTheMessageFilesAndRestartsThePlugin() throws Exception {
		List<String> out = run("join a ExampleDev.ChatClear.Admin",
				"a /chatclear x", "a /ownchatclear x", "a /chatclearreload x", "a /chatclearreset", "a /chatclear x");
		assertEquals(List.of("Global-Message.yml"), List.of(FOLDER.list()));
		// One enable at start and one after the reset, and likewise one disable after the reset
		// and one at the end of input.
		assertEquals(2, Collections.frequency(out, ENABLED));
		assertEquals(2, Collections.frequency(out, DISABLED));
		assertTrue(out.contains("[a] §8> §7§oDu hast §e§oerfolgreich §7§odas §e§o§nPlugin§r §7§oresetet§8§o!"));
	}
	
	@Test
	void theConsoleRunsEachCommandAsAPlayerDoes() throws Exception {
		// Console output has no "[name]" prefix, so the checks look for the bare message.
		List<String> out = run("join a", "console /chatclear", "console /ownchatclear", "console /chatclearreload", "console /chatclearreset");
		assertTrue(out.contains("[a] §8> §7§oDer Chat wurde von einem §e§o§nTeammitglied§r §7§ogeleert§8!"));
		assertTrue(out.contains("§8> §7§oDu hast deinen §e§o§nChat§r §7§ogeleert§8§o!"));
		assertTrue(out.contains("§8> §7§oDu hast das §e§o§nPlugin§r §7§oerfolgreich §e§oreloadet§8§o!"));
		assertTrue(out.contains("§8> §7§oDu hast §e§oerfolgreich §7§odas §e§o§nPlugin§r §7§oresetet§8§o!"));
	}
	
	@Test
	void reloadRestartsThePlugin() throws Exception {
		List<String> out = run("join a ExampleDev.ChatClear.Admin", "a /chatclearreload");
		// A reload prints the disable banner at 5 to 9 (DISABLED at offset 2), then the enable
		// banner at 10 to 14 (ENABLED at 12), then the reply at 15.
		assertEquals(DISABLED, out.get(7));
		assertEquals(ENABLED, out.get(12));
		assertEquals("[a] §8> §7§oDu hast das §e§o§nPlugin§r §7§oerfolgreich §e§oreloadet§8§o!", out.get(15));
	}

}
