/*
 * Tests the notes screens, which keep each note as a row of the CongViec SQLite table reached
 * through the static GhiChuActivity.database. The add helper opens the add screen from the list's
 * toolbar menu, types a title and a note, and presses OK. The rows helper then reads the table
 * back as text to check what was stored. The list is launched again after adding, so that a fresh
 * list shows the stored rows.
 */
package com.ht96.trongdaotran.dongyapplication;

import android.content.Intent;
import android.database.Cursor;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import com.ht96.trongdaotran.dongyapplication.Model.GhiChu;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.GhiChuActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.ThemGhiChuActivity;
import com.ht96.trongdaotran.dongyapplication.Views.Activitys.UpdateGhiChuActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The notes kept in the SQLite table CongViec. */
public class NotesTest extends AppTest {

    /**
     * Joins each row as title/note followed by a semicolon. With the rows Một/1 and Hai/2 it
     * returns Một/1;Hai/2;, and an empty table gives an empty string. The cursor is closed before
     * the text is returned.
     */
    private static String rows() {
        Cursor cursor = GhiChuActivity.database.getData("SELECT ten, ghichu FROM CongViec");
        StringBuilder rows = new StringBuilder();
        while (cursor.moveToNext()) {
            rows.append(cursor.getString(0)).append('/').append(cursor.getString(1)).append(';');
        }
        cursor.close();
        return rows.toString();
    }

    private static ThemGhiChuActivity add(GhiChuActivity list, String title, String note) {
        ((Toolbar) list.findViewById(R.id.myToolBar)).getMenu().performIdentifierAction(R.id.menuAdd, 0);
        ThemGhiChuActivity add = launch(ThemGhiChuActivity.class, started(list));
        type(add, R.id.editTextNhapTenViec, title);
        type(add, R.id.editTextGhichu, note);
        click(add, R.id.buttonOK);
        return add;
    }

    @Test
    public void addedNotesAreListedAndOpenTheirEditScreen() {
        GhiChuActivity list = launch(GhiChuActivity.class);
        // The title ends with a space and the note holds a comma and quotes. This checks that the
        // title is trimmed and that the quotes survive the insert.
        ThemGhiChuActivity add = add(list, "Mua thuốc ", "Gừng, 'tỏi'");
        // The toast joins the message and the trimmed title with no space between them.
        assertEquals("Đã thêmMua thuốc", toast());
        assertEquals(GhiChuActivity.class.getName(), started(add).getComponent().getClassName());
        // After saving, the date field must hold a two-digit hour, minute and second, some text, a
        // dash, and then a day/month with a four-digit year.
        assertTrue(text(add, R.id.editTextNhapsongay).matches("\\d\\d:\\d\\d:\\d\\d .+ - \\d\\d/\\d\\d/\\d{4}"));

        list = launch(GhiChuActivity.class);
        ListView notes = list.findViewById(R.id.lvWork);
        assertEquals(1, notes.getAdapter().getCount());
        assertEquals("Mua thuốc", ((TextView) notes.getChildAt(0).findViewById(R.id.txtTitleGhiChu)).getText());
        // The row's child view is passed as the clicked view. The edit screen receives the note as
        // a serializable extra under duLieuCongViec.
        notes.performItemClick(notes.getChildAt(0), 0, 0);
        Intent edit = started(list);
        assertEquals(UpdateGhiChuActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Gừng, 'tỏi'", ((GhiChu) edit.getSerializableExtra("duLieuCongViec")).getNote());
    }

    @Test
    public void addingRefusesAnEmptyTitleOrNote() {
        GhiChuActivity list = launch(GhiChuActivity.class);
        // A title of only a space counts as empty, so nothing is saved and no screen starts. An
        // empty note is refused the same way, which leaves the table empty.
        ThemGhiChuActivity add = add(list, " ", "Ghi chú");
        assertEquals("Vui lòng nhập đủ thông tin", toast());
        assertNull(started(add));
        add(list, "Tiêu đề", "");
        assertEquals("", rows());
    }

    @Test
    public void editingUpdatesTheRowAndRefusesAnEmptyTitle() {
        GhiChuActivity list = launch(GhiChuActivity.class);
        add(list, "Cũ", "Ghi chú");
        ListView notes = launch(GhiChuActivity.class).findViewById(R.id.lvWork);
        Intent intent = new Intent().putExtra("duLieuCongViec", (GhiChu) notes.getAdapter().getItem(0));
        UpdateGhiChuActivity edit = launch(UpdateGhiChuActivity.class, intent);
        assertEquals("Cũ", text(edit, R.id.editTextSuaNhapTenViec));
        // An empty title is refused and the row keeps its old values. An empty note on its own is
        // accepted below, which gives Mới/ in the table.
        type(edit, R.id.editTextSuaNhapTenViec, "");
        click(edit, R.id.buttonUpdateOK);
        assertEquals("Vui lòng nhập đủ thông tin!", toast());
        assertEquals("Cũ/Ghi chú;", rows());

        type(edit, R.id.editTextSuaNhapTenViec, "Mới");
        type(edit, R.id.editSuaTextGhichu, "");
        click(edit, R.id.buttonUpdateOK);
        assertEquals("Đã cập nhật!", toast());
        assertEquals("Mới/;", rows());
        assertEquals(GhiChuActivity.class.getName(), started(edit).getComponent().getClassName());
    }

    @Test
    public void aRowsDeleteButtonRemovesItsNote() {
        GhiChuActivity list = launch(GhiChuActivity.class);
        add(list, "Một", "1");
        add(list, "Hai", "2");
        list = launch(GhiChuActivity.class);
        ListView notes = list.findViewById(R.id.lvWork);
        // The delete button inside row 0 removes only that note. The adapter count drops to 1
        // without the list being launched again.
        notes.getChildAt(0).findViewById(R.id.btnDeleteGhiChu).performClick();
        assertEquals("Hai/2;", rows());
        assertEquals(1, notes.getAdapter().getCount());
    }
}
