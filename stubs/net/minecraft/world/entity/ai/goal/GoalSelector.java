// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A mob's goals by priority (lower number first). Each tick (m_25373_): running goals whose
 * m_8045_ fails stop; then, in priority order, each idle goal whose flags are free starts if its
 * m_8036_ holds (a flag is free when no running goal holds it, or only an interruptable one of a
 * larger priority number, which is stopped); then every running goal ticks.
 */
public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();
    private final Map<Goal.Flag, Entry> lockedFlags = new EnumMap<>(Goal.Flag.class);

    public GoalSelector() {
    }

    /** addGoal */
    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    /** removeGoal: stops it first when running. */
    public void m_25363_(Goal goal) {
        for (Entry entry : new ArrayList<>(goals)) {
            if (entry.goal == goal) {
                if (entry.running) {
                    stop(entry);
                }
                goals.remove(entry);
            }
        }
    }

    /** tick */
    public void m_25373_() {
        for (Entry entry : new ArrayList<>(goals)) {
            if (entry.running && !entry.goal.m_8045_()) {
                stop(entry);
            }
        }
        for (Entry entry : new ArrayList<>(goals)) {
            if (!entry.running && flagsFree(entry) && entry.goal.m_8036_()) {
                for (Goal.Flag flag : entry.goal.m_7684_()) {
                    Entry holder = lockedFlags.get(flag);
                    if (holder != null && holder.running) {
                        stop(holder);
                    }
                    lockedFlags.put(flag, entry);
                }
                entry.running = true;
                entry.goal.m_8056_();
            }
        }
        for (Entry entry : new ArrayList<>(goals)) {
            if (entry.running) {
                entry.goal.m_8037_();
            }
        }
    }

    private boolean flagsFree(Entry entry) {
        for (Goal.Flag flag : entry.goal.m_7684_()) {
            Entry holder = lockedFlags.get(flag);
            if (holder != null && holder.running
                    && !(holder.priority > entry.priority && holder.goal.m_6767_())) {
                return false;
            }
        }
        return true;
    }

    private void stop(Entry entry) {
        entry.running = false;
        entry.goal.m_8041_();
        lockedFlags.values().removeIf(e -> e == entry);
    }

    /** The goals, in priority order. Stand-in extra. */
    public List<Goal> goals() {
        List<Goal> list = new ArrayList<>();
        for (Entry entry : goals) {
            list.add(entry.goal);
        }
        return list;
    }

    /** The running goals, in priority order. Stand-in extra. */
    public List<Goal> runningGoals() {
        List<Goal> list = new ArrayList<>();
        for (Entry entry : goals) {
            if (entry.running) {
                list.add(entry.goal);
            }
        }
        return list;
    }

    /** The priority a goal was added with, or -1. Stand-in extra. */
    public int priorityOf(Goal goal) {
        for (Entry entry : goals) {
            if (entry.goal == goal) {
                return entry.priority;
            }
        }
        return -1;
    }

    private static final class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
