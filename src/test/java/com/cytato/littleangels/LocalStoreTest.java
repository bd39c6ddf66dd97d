/*
 * Checks the app's SQLite store through SchoolApplication, the way the screens use it. The first
 * test opens the database file itself and lists its tables from sqlite_master: it expects
 * personal_info plus one lower-cased "<name>_table" for each TABLES entry, then reads and rewrites
 * the seeded personal-information row. The second test runs every table through the same
 * reflective helpers. call finds a public SchoolApplication method by name and argument count, row
 * builds the record class named after the table, and store chooses update or insert from the
 * is…Present lookup. Each table's methods differ only by the table name, so one loop covers them
 * all.
 */
package com.cytato.littleangels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cytato.littleangels.common.SchoolApplication;
import com.cytato.littleangels.database.PersonalInformation;
import com.cytato.littleangels.database.SchoolDBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The local store, through SchoolApplication as the screens use it.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {

	/** Every table's name as it appears in SchoolApplication's method names. */
	private static final String[] TABLES = {"First", "Second", "Third", "Fourth", "Fifth",
			"Calendar", "Notice", "Playgroupb", "Playgroupc", "Secondb", "Secondc", "Thirdb",
			"Thirdc", "Fourthb", "Fourthc", "Fifthb", "Fifthc", "Sixth", "Sixthb", "Sixthc",
			"Seventh", "Seventhb", "Seventhc", "Eighth", "Eighthb", "Eighthc", "Nineth", "Ninethb",
			"Ninethc", "Tenth", "Tenthb", "Tenthc", "Nursery", "Nurseryb", "Nurseryc"};

	/**
	 * The cast holds only while the manifest's application class is SchoolApplication.
	 */
	private SchoolApplication app() {
		return (SchoolApplication) RuntimeEnvironment.getApplication();
	}

	@Test
	public void firstStartMakesEveryTableAndSeedsPersonalInfo() {
		SchoolApplication app = app();
		// Opening the file directly, rather than through the helper, shows what exists on disk
		// once the application has been built; read-only keeps the check from changing it.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(
				app.getDatabasePath(SchoolDBHelper.DATABASE_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		List<String> tables = new ArrayList<>();
		// sqlite_master also lists SQLite's own tables, so the checks below use contains rather
		// than comparing the whole list.
		Cursor cursor = db.rawQuery("select name from sqlite_master where type='table'", null);
		while (cursor.moveToNext()) {
			tables.add(cursor.getString(0));
		}
		cursor.close();
		db.close();
		assertTrue(tables.toString(), tables.contains("personal_info"));
		for (String table : TABLES) {
			// For example, "Playgroupb" must appear as "playgroupb_table".
			assertTrue(table + " in " + tables, tables.contains(table.toLowerCase() + "_table"));
		}

		PersonalInformation seeded = app.getPersonalInformation();
		assertNotNull(seeded);
		// The seeded row holds empty strings, not nulls.
		assertEquals("", seeded.getName());
		assertEquals("", seeded.getKey());

		// All six fields are read back, which catches a column that is written or read through the
		// wrong accessor.
		app.updatePersonalInformation(new PersonalInformation("Asha", "98765", "Pune", "MH", "PG11",
				"asha@mail.example"));
		PersonalInformation read = app.getPersonalInformation();
		assertEquals("Asha", read.getName());
		assertEquals("98765", read.getNumber());
		assertEquals("Pune", read.getCity());
		assertEquals("MH", read.getState());
		assertEquals("PG11", read.getKey());
		assertEquals("asha@mail.example", read.getEmailId());
	}

	@Test
	public void everyTableInsertsUpdatesByIdAndListsByType() throws Exception {
		SchoolApplication app = app();
		for (String t : TABLES) {
			// An empty table reports its latest timestamp as the string "0", and a missing id
			// gives null.
			assertEquals(t, "0", call(app, "getLatestTimestampFrom" + t));
			assertNull(t, call(app, "is" + t + "Present", "1"));

			// Check then insert, as the list screens do.
			Object first = row(t, "1", "03/05/2024", "General", "Old headline", "100");
			store(app, t, first);
			store(app, t, row(t, "2", "03/07/2024", "General", "Second", "300"));
			store(app, t, row(t, "3", "03/07/2024", "General", "Third", "200"));
			Object other = row(t, "4", "03/09/2024", "Other", "Fourth", "50");
			store(app, t, other);
			// This assertSame is the class's own field-by-field check, not an identity check,
			// because each lookup builds a new object.
			assertSame(t, first, call(app, "is" + t + "Present", "1"));
			// The timestamps stored so far are 100, 300, 200 and 50 across both types. "300" wins,
			// so the values are compared as numbers; as strings, "50" would be largest.
			assertEquals(t, "300", call(app, "getLatestTimestampFrom" + t));

			// Newest date first; rows of one date come newest timestamp first; other types left out.
			assertEquals(t, "[2, 3, 1]", ids(t, (List<?>) call(app, "get" + t + "Information", "General")));
			List<?> others = (List<?>) call(app, "get" + t + "Information", "Other");
			assertEquals(t, "[4]", ids(t, others));
			assertSame(t, other, others.get(0));
			// A type with no rows gives an empty list, not null.
			assertEquals(t, "[]", ids(t, (List<?>) call(app, "get" + t + "Information", "None")));

			// A present id is updated in place, not stored twice; other rows keep their values.
			Object changed = row(t, "1", "03/08/2024", "General", "New headline", "400");
			set(t, changed, "Description", "New text");
			set(t, changed, "Image", "new.png");
			set(t, changed, "ImageLocalPath", "/local/new");
			// Id 1 is present now, so store takes the update path.
			store(app, t, changed);
			assertSame(t, changed, call(app, "is" + t + "Present", "1"));
			assertEquals(t, "Second", get(t, call(app, "is" + t + "Present", "2"), "Headline"));
			// The new date 03/08 is later than 03/07, so id 1 moves to the front.
			assertEquals(t, "[1, 2, 3]", ids(t, (List<?>) call(app, "get" + t + "Information", "General")));
			assertEquals(t, "400", call(app, "getLatestTimestampFrom" + t));

			// A timestamp that is not a number is stored as 0 on insert, and refused on update.
			store(app, t, row(t, "5", "03/01/2024", "Other", "Fifth", "soon"));
			assertEquals(t, "0", get(t, call(app, "is" + t + "Present", "5"), "Timestamp"));
			try {
				// update is called directly so that its exception reaches the test; the catch
				// block then checks that the row was left untouched.
				call(app, "update" + t + "InformationTable", row(t, "5", "03/01/2024", "Other", "Changed", "soon"));
				fail(t);
			} catch (NumberFormatException e) {
				assertEquals(t, "Fifth", get(t, call(app, "is" + t + "Present", "5"), "Headline"));
			}
		}
	}

	/**
	 * Compares the eight fields through their getters, so two separately built records match when
	 * their values match.
	 */
	private static void assertSame(String t, Object expected, Object actual) throws Exception {
		assertNotNull(t, actual);
		for (String field : new String[]{"Id", "Date", "Type", "Headline", "Image", "ImageLocalPath",
				"Description", "Timestamp"}) {
			assertEquals(t + " " + field, get(t, expected, field), get(t, actual, field));
		}
	}

	/** What the list screens do with each record from the server. */
	private static void store(SchoolApplication app, String t, Object info) throws Exception {
		String id = (String) get(t, info, "Id");
		if (call(app, "is" + t + "Present", id) != null) {
			call(app, "update" + t + "InformationTable", info);
		} else {
			call(app, "insertInto" + t + "Information", info);
		}
	}

	private static Object row(String t, String id, String date, String type, String headline,
			String timestamp) throws Exception {
		// Each record class is loaded as "<table>Information" from the database package and needs
		// a public no-argument constructor.
		Object info = Class.forName("com.cytato.littleangels.database." + t + "Information")
				.getConstructor().newInstance();
		set(t, info, "Id", id);
		set(t, info, "Date", date);
		set(t, info, "Type", type);
		set(t, info, "Headline", headline);
		set(t, info, "Image", "img" + id + ".png");
		set(t, info, "ImageLocalPath", "/local/" + id);
		set(t, info, "Description", "Text of " + id);
		set(t, info, "Timestamp", timestamp);
		return info;
	}

	/**
	 * Gives the "[2, 3, 1]" form used in the assertions.
	 */
	private static String ids(String t, List<?> infos) throws Exception {
		List<Object> ids = new ArrayList<>();
		for (Object info : infos) {
			ids.add(get(t, info, "Id"));
		}
		return ids.toString();
	}

	private static void set(String t, Object info, String field, String value) throws Exception {
		// The accessor names carry the table name, e.g. setSeventhbHeadline.
		info.getClass().getMethod("set" + t + field, String.class).invoke(info, value);
	}

	private static Object get(String t, Object info, String field) throws Exception {
		return info.getClass().getMethod("get" + t + field).invoke(info);
	}

	/**
	 * Matches on name and argument count only, and invokes the first match in getMethods' order.
	 */
	private static Object call(SchoolApplication app, String name, Object... args) throws Exception {
		for (Method method : SchoolApplication.class.getMethods()) {
			if (method.getName().equals(name) && method.getParameterCount() == args.length) {
				try {
					return method.invoke(app, args);
				} catch (InvocationTargetException e) {
					// Unwrapping lets an exception thrown by the app, such as
					// NumberFormatException, reach the test's catch blocks. A cause that is not an
					// Exception stays wrapped.
					if (e.getCause() instanceof Exception) {
						throw (Exception) e.getCause();
					}
					throw e;
				}
			}
		}
		throw new NoSuchMethodException(name);
	}
}
