package com.veltanor.restrictionsbooth_orth;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.veltanor.restrictionsbooth_orth.views.BarcodeList;
import com.veltanor.restrictionsbooth_orth.views.CameraAcitivity;
import com.veltanor.restrictionsbooth_orth.views.MainActivity;
import com.veltanor.restrictionsbooth_orth.views.Notice;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.URL;

public class ListAndNoticeTest extends BoothTestBase {

    /** The texts of row position, by view id. */
    private static String row(ListView list, int position, int firstId, int secondId) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(firstId)).getText() + " / " + ((TextView) row.findViewById(secondId)).getText();
    }

    private static <T extends Activity> T startLoaded(Class<T> screen) throws Exception {
        T activity = Robolectric.buildActivity(screen).setup().get();
        await(() -> !text(activity, R.id.barcode_list_count).isEmpty());
        return activity;
    }

    @Test
    public void listShowsTheBoothsVisitorsAndOpensEachScreen() throws Exception {
        for (String visitor : new String[] {"20002", "20001"}) {
            new URL(url("/booth/check.php?booth_sid=101&user_sid=" + visitor)).openStream().close();
        }
        saveBooth("101", "logo_veltanor.png");
        BarcodeList screen = startLoaded(BarcodeList.class);

        assertEquals("Total 2", text(screen, R.id.barcode_list_count));
        ListView list = screen.findViewById(R.id.list);
        assertEquals("이서연 / 세브란스병원", row(list, 0, R.id.list_item_name, R.id.list_item_affiliation));
        assertEquals("김민준 / 서울대학교병원", row(list, 1, R.id.list_item_name, R.id.list_item_affiliation));

        assertEquals(CameraAcitivity.class.getName(), clickStarts(screen, R.id.ScannerClick1));
        assertEquals(Notice.class.getName(), clickStarts(screen, R.id.homeBt));
        assertEquals(MainActivity.class.getName(), clickStarts(screen, R.id.list_home));
    }

    @Test
    public void listAnswerThatIsNoArrayShowsNoVisitors() throws Exception {
        saveBooth("999", "logo_veltanor.png");
        BarcodeList screen = startLoaded(BarcodeList.class);
        assertEquals("Total 0", text(screen, R.id.barcode_list_count));
        assertEquals(0, ((ListView) screen.findViewById(R.id.list)).getAdapter().getCount());
    }

    @Test
    public void noticesShowTheBoardAndOpenEachScreen() throws Exception {
        Notice screen = startLoaded(Notice.class);

        assertEquals("Total 2", text(screen, R.id.barcode_list_count));
        ListView list = screen.findViewById(R.id.notice_listview);
        assertEquals("부스 운영 시간 / 행사 기간 동안 부스는 오전 9시부터 오후 6시까지 운영합니다.",
                row(list, 0, R.id.sidemenu_subject, R.id.sidemenu_content));
        assertEquals("QR 스캔 안내 / 방문자의 네임택 QR 코드를 카메라에 비춰 주세요.",
                row(list, 1, R.id.sidemenu_subject, R.id.sidemenu_content));

        assertEquals(CameraAcitivity.class.getName(), clickStarts(screen, R.id.notice_Scanner));
        assertEquals(MainActivity.class.getName(), clickStarts(screen, R.id.notice_home));
        assertEquals(BarcodeList.class.getName(), clickStarts(screen, R.id.notice_list));
    }
}
