/*
 * Pull-parses the version XML into an UpdataInfo. Each of the four known tags sets one field from
 * its trimmed text. Other tags are skipped, and a repeated tag overwrites the earlier value. A
 * field whose tag is absent keeps UpdataInfo's default. Parse errors propagate to the caller.
 */
package cn.js.hqyl.update;

import android.util.Xml;

import cn.js.hqyl.vo.UpdataInfo;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

/**
 * Reads the version file:
 * {@code <info><version/><description/><minVersion/><url/></info>}.
 */
public class UpdataInfoParser {

    public static UpdataInfo getUpdataInfo(InputStream is) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(is, "utf-8");
        UpdataInfo info = new UpdataInfo();
        int type = parser.getEventType();
        while (type != XmlPullParser.END_DOCUMENT) {
            if (type == XmlPullParser.START_TAG) {
                switch (parser.getName()) {
                    case "version":
                        // nextText consumes the element's text and moves to its end tag; the
                        // parser.next call at the bottom of the loop then continues from there.
                        info.setVersion(parser.nextText().trim());
                        break;
                    case "description":
                        info.setDescription(parser.nextText().trim());
                        break;
                    case "minVersion":
                        info.setMinVersion(parser.nextText().trim());
                        break;
                    case "url":
                        info.setUrl(parser.nextText().trim());
                        break;
                }
            }
            type = parser.next();
        }
        return info;
    }
}
