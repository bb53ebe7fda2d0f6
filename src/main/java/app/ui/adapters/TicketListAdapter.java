/*
 * Binds support tickets to rows inflated from TicketItemBinding. Binding reads the public
 * activity, config, text, fonts, ticket list and theme fields, so they must be set first. Each
 * bind applies the app font and themed colors and fills in the number, subject, labels and date.
 * It then maps the ticket's priority and status to a localized label on a rounded, colored badge.
 * Last, it makes the card clickable through TicketClickAction.
 */
package app.ui.adapters;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TicketItemBinding;

import ir.almelix.mpapp.activities.AppConfigRadius;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.AppText;
import ir.almelix.mpapp.models.Ticket;

import java.util.List;

public final class TicketListAdapter extends RecyclerView.Adapter {

    public AppCompatActivity activity;
    public AppConfig config;
    public AppText text;
    public FontManager fontProvider;
    public List<Ticket> tickets;
    /**
     * Left null, ticket rows still bind but clicks do nothing.
     */
    public TicketClickListener listener;
    public boolean isDark;

    /**
     * Has no methods; TicketClickAction casts the listener to TicketsListCallback to reach the
     * activity and the ticket list.
     */
    public interface TicketClickListener {}

    public final class TicketViewHolder extends RecyclerView.ViewHolder {
        // Adapter that created this holder
        final TicketListAdapter adapter;
        public final TicketItemBinding binding;

        public TicketViewHolder(TicketItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.adapter = TicketListAdapter.this;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflate call passes false for attaching, because RecyclerView adds the row view to
        // the parent itself.
        return new TicketViewHolder(TicketItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TicketViewHolder holder = (TicketViewHolder) viewHolder;
        Ticket ticket = tickets.get(position);
        TicketItemBinding binding = holder.binding;

        // Every text view uses the app font; the number, subject and both badge values use the
        // bold variant.
        binding.date.setTypeface(fontProvider.getTypeface(config.getFontOfAppEnvironment(), false));
        binding.number.setTypeface(fontProvider.getTypeface(config.getFontOfAppEnvironment(), true));
        binding.subject.setTypeface(fontProvider.getTypeface(config.getFontOfAppEnvironment(), true));
        binding.priorityText.setTypeface(fontProvider.getTypeface(config.getFontOfAppEnvironment(), false));
        binding.priorityValue.setTypeface(fontProvider.getTypeface(config.getFontOfAppEnvironment(), true));
        binding.statusText.setTypeface(fontProvider.getTypeface(config.getFontOfAppEnvironment(), false));
        binding.statusValue.setTypeface(fontProvider.getTypeface(config.getFontOfAppEnvironment(), true));
        binding.date.setTextColor(AppUtil.getThemedColor(activity,config.getAppEnvironmentTransparentTextColor(),isDark,2));
        binding.number.setTextColor(AppUtil.getThemedColor(activity,config.getAppEnvironmentTextColor(),isDark,5));
        binding.subject.setTextColor(AppUtil.getThemedColor(activity,config.getAppEnvironmentTextColor(),isDark,5));
        binding.priorityText.setTextColor(AppUtil.getThemedColor(activity,config.getAppEnvironmentTextColor(),isDark,5));
        binding.statusText.setTextColor(AppUtil.getThemedColor(activity,config.getAppEnvironmentTextColor(),isDark,5));
        // Badge values are white because they sit on the colored priority and status backgrounds
        // set below.
        binding.priorityValue.setTextColor(Color.WHITE);
        binding.statusValue.setTextColor(Color.WHITE);
        // For example, ticket id 42 shows as "#" followed by 42 formatted by the config's number
        // style.
        binding.number.setText("#" + AppUtil.formatNumber(config, ticket.getId()));
        binding.subject.setText(ticket.getSubject());
        binding.priorityText.setText(text.getPriority());
        binding.statusText.setText(text.getStatus());
        binding.date.setText(AppUtil.formatDate(config, ticket.getDate()));
        // A new drawable per badge and per bind keeps one row's badge color from showing on
        // another row.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(AppConfigRadius.cardRadius(config));
        // The priority is turned into a string and matched: 1 is low, 2 middle, 3 high. Any other
        // value, such as 0 or 4, shows as low with the low color.
        switch (String.valueOf(ticket.getPriority())) {
            case "1":
                binding.priorityValue.setText(text.getLow());
                drawable.setColor(AppUtil.parseColor(config.getPriorityLowColor()));
                break;
            case "2":
                binding.priorityValue.setText(text.getMiddle());
                drawable.setColor(AppUtil.parseColor(config.getPriorityMiddleColor()));
                break;
            case "3":
                binding.priorityValue.setText(text.getHigh());
                drawable.setColor(AppUtil.parseColor(config.getPriorityHightColor()));
                break;
            default:
                binding.priorityValue.setText(text.getLow());
                drawable.setColor(AppUtil.parseColor(config.getPriorityLowColor()));
                break;
        }
        binding.priorityValue.setBackground(drawable);

        GradientDrawable drawable2 = new GradientDrawable();
        drawable2.setCornerRadius(AppConfigRadius.cardRadius(config));
        // The status must match one of five exact lowercase strings, and anything else shows as
        // closed. A null status throws NullPointerException at the switch.
        switch (ticket.getStatus()) {
            case "useranswered":
                binding.statusValue.setText(text.getUserAnswered());
                drawable2.setColor(AppUtil.parseColor(config.getTicketStatusColorUseranswered()));
                break;
            case "answered":
                binding.statusValue.setText(text.getAnswered());
                drawable2.setColor(AppUtil.parseColor(config.getTicketStatusColorAnswered()));
                break;
            case "working":
                binding.statusValue.setText(text.getWorking());
                drawable2.setColor(AppUtil.parseColor(config.getTicketStatusColorWorking()));
                break;
            case "waiting":
                binding.statusValue.setText(text.getWaiting());
                drawable2.setColor(AppUtil.parseColor(config.getTicketStatusColorWaiting()));
                break;
            case "closed":
                binding.statusValue.setText(text.getClosed());
                drawable2.setColor(AppUtil.parseColor(config.getTicketStatusColorClosed()));
                break;
            default:
                binding.statusValue.setText(text.getClosed());
                drawable2.setColor(AppUtil.parseColor(config.getTicketStatusColorClosed()));
                break;
        }
        binding.statusValue.setBackground(drawable2);

        binding.card.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(config,activity, isDark,config.getAppEnvironmentTicketsBoxColor(),5));
        // The card radius comes from the app-wide environment setting, parsed with parseInt and
        // converted from dp to pixels.
        binding.card.setRadius(AppUtil.dpToPx(AppUtil.parseInt(config.getAppEnvironmentCardRadius())));

        // The click action keeps the bind-time position, which it uses to index the callback's
        // ticket list.
        binding.card.setOnClickListener(new TicketClickAction(holder, position));
    }

    @Override
    public final int getItemCount() {
        // Reads tickets directly, so the list must be set before the RecyclerView asks for a
        // count.
        return tickets.size();
    }
}
