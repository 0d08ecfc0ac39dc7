package unnamed;

import java.util.ArrayList;

public final class PathNodeParser {
    // Bradford chromatic adaptation matrix
    public static final PathNodeParser BRADFORD = new PathNodeParser(new float[]{0.8951F, -0.7502F, 0.0389F, 0.2664F,
            1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F});
    public final byte kind;
    public float[] values;

    public PathNodeParser() {
        this.kind = (byte) 1;
    }

    public PathNodeParser(float[] values) {
        this.kind = (byte) 0;
        this.values = values;
    }

    public static ArrayList parsePathData(PathNodeParser parser, String pathData) {
        ArrayList commands = new ArrayList();
        int end = pathData.length();
        int start;
        for (start = 0; start < end && ObjectEquality.compare(pathData.charAt(start), 32) <= 0; start++) {
        }
        while (end > start && ObjectEquality.compare(pathData.charAt(end - 1), 32) <= 0) {
            end--;
        }
        int count = 0;
        while (start < end) {
            int next;
            char command;
            // Find the next command letter; 'e' belongs to a number's exponent
            while (true) {
                next = start + 1;
                command = pathData.charAt(start);
                int lower = command | ' ';
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                if (next >= end) {
                    command = '\u0000';
                    break;
                }
                start = next;
            }
            if (command != 0) {
                int lower = command | ' ';
                if (lower != 122) {
                    while (next < end && ObjectEquality.compare(pathData.charAt(next), 32) <= 0) {
                        next++;
                    }
                    boolean isArc = lower == 97;
                    count = 0;
                    float value;
                    do {
                        long packed;
                        // The two arc flags are read one character at a time
                        if (isArc && 3 <= count && count < 5) {
                            packed = EnumEntriesFactory.readFloat(pathData, next, Math.min(next + 1, end));
                        } else {
                            packed = EnumEntriesFactory.readFloat(pathData, next, end);
                        }
                        // High 32 bits: next index, low 32 bits: float bits
                        next = (int) (packed >>> 32);
                        value = Float.intBitsToFloat((int) (packed & 4294967295L));
                        if (!Float.isNaN(value)) {
                            float[] buffer = parser.values;
                            int newCount = count + 1;
                            buffer[count] = value;
                            if (newCount >= buffer.length) {
                                float[] grown = new float[newCount * 2];
                                System.arraycopy(buffer, 0, grown, 0, buffer.length);
                                parser.values = grown;
                            }
                            count = newCount;
                        }
                        while (next < end && (ObjectEquality.compare(pathData.charAt(next), 32) <= 0 || pathData.charAt(next) == ',')) {
                            next++;
                        }
                    } while (next < end && !Float.isNaN(value));
                }
                float[] nums = parser.values;
                switch (command) {
                    case 'A': {
                        int last = count - 7;
                        for (int k = 0; k <= last; k += 7) {
                            commands.add(new ArcToSegment(nums[k], nums[k + 1], nums[k + 2], Float.compare(nums[k + 3], 0.0f) != 0, Float.compare(nums[k + 4], 0.0f) != 0, nums[k + 5], nums[k + 6]));
                        }
                        break;
                    }
                    case 'C': {
                        int last = count - 6;
                        for (int k = 0; k <= last; k += 6) {
                            commands.add(new CurveToSegment(nums[k], nums[k + 1], nums[k + 2], nums[k + 3], nums[k + 4], nums[k + 5]));
                        }
                        break;
                    }
                    case 'H': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            commands.add(new HorizontalToSegment(nums[k]));
                        }
                        break;
                    }
                    case 'L': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            commands.add(new LineToSegment(nums[k], nums[k + 1]));
                        }
                        break;
                    }
                    case 'M': {
                        int last = count - 2;
                        if (last >= 0) {
                            commands.add(new MoveToSegment(nums[0], nums[1]));
                            for (int k = 2; k <= last; k += 2) {
                                commands.add(new LineToSegment(nums[k], nums[k + 1]));
                            }
                        }
                        break;
                    }
                    case 'Q': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            commands.add(new QuadToSegment(nums[k], nums[k + 1], nums[k + 2], nums[k + 3]));
                        }
                        break;
                    }
                    case 'S': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            commands.add(new ReflectiveCurveToSegment(nums[k], nums[k + 1], nums[k + 2], nums[k + 3]));
                        }
                        break;
                    }
                    case 'T': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            commands.add(new ReflectiveQuadToSegment(nums[k], nums[k + 1]));
                        }
                        break;
                    }
                    case 'V': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            commands.add(new VerticalToSegment(nums[k]));
                        }
                        break;
                    }
                    case 'Z':
                    case 'z': {
                        commands.add(DefaultSpec.INSTANCE);
                        break;
                    }
                    case 'a': {
                        int last = count - 7;
                        for (int k = 0; k <= last; k += 7) {
                            commands.add(new RelativeArcTo(nums[k], nums[k + 1], nums[k + 2], Float.compare(nums[k + 3], 0.0f) != 0, Float.compare(nums[k + 4], 0.0f) != 0, nums[k + 5], nums[k + 6]));
                        }
                        break;
                    }
                    case 'c': {
                        int last = count - 6;
                        for (int k = 0; k <= last; k += 6) {
                            commands.add(new RelativeCurveToSegment(nums[k], nums[k + 1], nums[k + 2], nums[k + 3], nums[k + 4], nums[k + 5]));
                        }
                        break;
                    }
                    case 'h': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            commands.add(new RelativeHorizontalToSegment(nums[k]));
                        }
                        break;
                    }
                    case 'l': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            commands.add(new RelativeLineToSegment(nums[k], nums[k + 1]));
                        }
                        break;
                    }
                    case 'm': {
                        int last = count - 2;
                        if (last >= 0) {
                            commands.add(new RelativeMoveTo(nums[0], nums[1]));
                            for (int k = 2; k <= last; k += 2) {
                                commands.add(new RelativeLineToSegment(nums[k], nums[k + 1]));
                            }
                        }
                        break;
                    }
                    case 'q': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            commands.add(new RelativeQuadToSegment(nums[k], nums[k + 1], nums[k + 2], nums[k + 3]));
                        }
                        break;
                    }
                    case 's': {
                        int last = count - 4;
                        for (int k = 0; k <= last; k += 4) {
                            commands.add(new RelativeReflectiveCurveToSegment(nums[k], nums[k + 1], nums[k + 2], nums[k + 3]));
                        }
                        break;
                    }
                    case 't': {
                        int last = count - 2;
                        for (int k = 0; k <= last; k += 2) {
                            commands.add(new RelativeReflectiveQuadToSegment(nums[k], nums[k + 1]));
                        }
                        break;
                    }
                    case 'v': {
                        int last = count - 1;
                        for (int k = 0; k <= last; k++) {
                            commands.add(new RelativeVerticalToSegment(nums[k]));
                        }
                        break;
                    }
                    default:
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
                start = next;
            } else {
                start = next;
            }
        }
        return commands;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Bradford";
            default:
                return super.toString();
        }
    }
}
