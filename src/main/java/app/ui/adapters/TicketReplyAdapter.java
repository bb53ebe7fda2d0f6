/*
 * Shows ticket replies as cards. The user's replies and other replies get different box colours
 * and are inset from opposite sides. Reply text and attachments arrive encrypted and are decrypted
 * asynchronously by NativeStringParser; ReplyTextCallback and AttachmentCallback then write the
 * results into the holder. Dates are parsed from "yyyy-MM-dd HH:mm:ss" and reformatted in the
 * Jalali, Gregorian or Hijri calendar chosen in AppConfig. No constructor sets the public fields,
 * so callers must assign activity, parser, config, replies, fonts and theme before the first bind.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemTicketReplyBinding;

import ir.almelix.mpapp.activities.AppConfigRadius;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.TicketReply;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import app.calendar.jalali.JalaliCalendar;
import android.icu.text.DateFormatSymbols;
import android.icu.util.IslamicCalendar;

public final class TicketReplyAdapter extends RecyclerView.Adapter<TicketReplyAdapter.ReplyViewHolder> {

    public final class ReplyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives the decryption callbacks access to this adapter's activity, config, fonts, theme
         * and listener.
         */
        public final TicketReplyAdapter adapter = TicketReplyAdapter.this;
        public final ItemTicketReplyBinding binding;

        public ReplyViewHolder(ItemTicketReplyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public AppCompatActivity activity;
    public NativeStringParser nativeStringParser;
    public AppConfig appConfig;
    public List<TicketReply> replies;
    public FontManager fontProvider;
    public boolean isDark;
    /**
     * AttachmentCallback casts this to TicketShowListener when an attachment link is tapped.
     */
    public TicketReplyListener listener;

    /**
     * An empty interface; it only types the listener field.
     */
    public interface TicketReplyListener {}

    @Override
    public int getItemCount() {
        return replies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ReplyViewHolder holder, int pos) {
        TicketReply reply = replies.get(pos);

        // Text and date both use the regular typeface and the same themed text colour.
        holder.binding.replyText.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));
        holder.binding.replyDate.setTypeface(fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), false));

        holder.binding.replyText.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), isDark, 5));
        holder.binding.replyDate.setTextColor(AppUtil.getThemedColor(activity, appConfig.getAppEnvironmentTextColor(), isDark, 5));

        // Cleared until the decrypted text arrives
        holder.binding.replyText.setText("");
        String encryptedDecryptText = reply.getText();
        // Decryption runs asynchronously; ReplyTextCallback fills replyText only when it succeeds.
        nativeStringParser.decryptAsync(encryptedDecryptText, new ReplyTextCallback(holder));


        // Cleared until the decrypted attachment arrives
        holder.binding.attachmentDl.setText("");
        // A blank or whitespace-only attachment hides the link. Otherwise AttachmentCallback makes
        // it visible after decryption, and getAttachment must not return null.
        if (!reply.getAttachment().trim().equals("")) {
            nativeStringParser.decryptAsync(reply.getAttachment(),new AttachmentCallback(holder));
        }
        else{
            holder.binding.attachmentDl.setVisibility(android.view.View.GONE);
        }



        // The raw string stays as the fallback: if parsing or formatting throws, the original date
        // text is shown unchanged.
        String date = reply.getDate();
        // Locale.US keeps parsing independent of the device's locale digits and month names.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        try {
            java.util.Date dateObj = inputFormat.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateObj);

            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // The Gregorian date is rebuilt from year, month and day only, dropping the time,
            // before the Jalali conversion. The time is printed separately from calendar.
            GregorianCalendar gregorianCalendar = new GregorianCalendar(year, month, day);
            JalaliCalendar jalaliCalendar = new JalaliCalendar(0);
            jalaliCalendar.fromGregorian(gregorianCalendar);

            // check calendar Type
            String calendarType = appConfig.getAppCalendarType();
            // The calendar type is trimmed before comparison; any value other than jalali,
            // gregorian or hijri falls through to the numeric Gregorian format at the end.
            if (calendarType.trim().equals("jalali")) {
                if (appConfig.getAppCalendarShowMonthType().trim().equals("name")) {
                    // Show month by name
                    String monthName = jalaliCalendar.getMonthName();
                    // The time uses the 24-hour field with zero padding, so
                    // 14:05 shows as 14:05.
                    date = AppUtil.localizeDigits(appConfig, jalaliCalendar.day + " " + monthName + " " +
                            jalaliCalendar.year + " - " +
                            String.format(Locale.US, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));
                } else {
                    // Show month by number
                    date = AppUtil.localizeDigits(appConfig, jalaliCalendar.year + "/" +
                            jalaliCalendar.month + "/" +
                            jalaliCalendar.day + " - " +
                            String.format(Locale.US, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));
                }
            } else if (calendarType.trim().equals("gregorian")) {
                if (appConfig.getAppCalendarShowMonthType().trim().equals("name")) {
                    // Month names are in English because of Locale.US, giving for example "5
                    // March" followed by the year and time.
                    SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", Locale.US);
                    String monthName = monthFormat.format(calendar.getTime());
                    date = AppUtil.localizeDigits(appConfig, calendar.get(Calendar.DAY_OF_MONTH) + " " +
                            monthName + " " +
                            calendar.get(Calendar.YEAR) + " - " +
                            String.format(Locale.US, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));
                } else {
                    // Calendar.MONTH is zero-based, so March is 2 and prints as 3 in
                    // day/month/year order.
                    date = AppUtil.localizeDigits(appConfig, calendar.get(Calendar.DAY_OF_MONTH) + "/" +
                            (calendar.get(Calendar.MONTH) + 1) + "/" +
                            calendar.get(Calendar.YEAR) + " - " +
                            String.format(Locale.US, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));
                }
            } else if (calendarType.trim().equals("hijri")) {
                // The ICU IslamicCalendar converts the same instant, and the time is still taken
                // from the Gregorian calendar.
                IslamicCalendar hijriCalendar = new IslamicCalendar();
                hijriCalendar.setTime(calendar.getTime());


                if (appConfig.getAppCalendarShowMonthType().trim().equals("name")) {
                    // The numbers are Calendar field constants: 2 is MONTH, 1 is YEAR and 5 is
                    // DAY_OF_MONTH. The month name is the short Arabic name of month field 2.
                    String monthName = new DateFormatSymbols(hijriCalendar, new Locale("ar")).getShortMonths()[hijriCalendar.get(2)];
                    date = AppUtil.localizeDigits(appConfig, hijriCalendar.get(5) + " " +
                            monthName + " " +
                            hijriCalendar.get(1) + " - " +
                            String.format(Locale.US, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));
                } else {
                    // The numeric Hijri form is year/month/day, with 1 added to the zero-based
                    // month field.
                    date = AppUtil.localizeDigits(appConfig, hijriCalendar.get(1) + "/" +
                            (hijriCalendar.get(2) + 1) + "/" +
                            hijriCalendar.get(5) + " - " +
                            String.format(Locale.US, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));
                }
            } else{
                // gregorian
                date = AppUtil.localizeDigits(appConfig, calendar.get(Calendar.DAY_OF_MONTH) + "/" +
                        (calendar.get(Calendar.MONTH) + 1) + "/" +
                        calendar.get(Calendar.YEAR) + " - " +
                        String.format(Locale.US, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));
            }
        } catch (Exception ignored) {

        }
        // This shows either the formatted date or the raw string when parsing failed.
        holder.binding.replyDate.setText(date);


        // set cardView background
        if (reply.getRuleLabel().trim().equals("user")) {
            // The user's own replies use the user box colour. A 60 dp left padding leaves a gap on
            // the left side.
            int userReplyBoxColor = AppUtil.getThemedBackgroundColor(appConfig, activity, isDark, appConfig.getAppEnvironmentTicketsUserReplyBoxColor(), 5);
            holder.binding.card.setCardBackgroundColor(userReplyBoxColor);
            holder.binding.container.setPadding(AppUtil.dpToPx(60), 0, 0, 0);
        } else {
            // این کاربر نیست
            int adminReplyBoxColor = AppUtil.getThemedBackgroundColor(appConfig, activity, isDark, appConfig.getAppEnvironmentTicketsAdminReplyBoxColor(), 4);
            // Every other rule label uses the admin box colour and puts the 60 dp gap on the right
            // instead.
            holder.binding.card.setCardBackgroundColor(adminReplyBoxColor);
            holder.binding.container.setPadding(0, 0, AppUtil.dpToPx(60), 0);
        }
        holder.binding.card.setRadius(AppConfigRadius.cardRadius(appConfig));

    }

    @NonNull
    @Override
    public ReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        return new ReplyViewHolder(ItemTicketReplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


}
