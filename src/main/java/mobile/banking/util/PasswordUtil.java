package mobile.banking.util;

import com.android.javax.microedition.rms.HashMap;

/**
 * بررسی کننده پیچیدگی گذرواژه
 */
public class PasswordUtil {

    public static boolean checkComplexity(String password) {

        // گذرواژه باید حداقل 12 کاراکتر باشد
        if (password.length() < 12)
            return false;

        // گذرواژه نباید بیش از 20 کاراکتر باشد
        if (password.length() > 20)
            return false;

        // هيچ کاراکتری نبايد بيش از دو بار در گذرواژه تکرار شده باشد
        // گذرواژه بايد از حداقل سه نوع کاراکتر کوچک (a-z)، بزرگ
        // (A-Z)، عدد (0-9) و کاراکتر خاص (~!@#$%^&*()_-) تشکيل شده باشد
        int score = 0;
        if (password.matches("(?=.*[0-9]).*"))
            score++;

        if (password.matches("(?=.*[a-z]).*"))
            score++;

        if (password.matches("(?=.*[A-Z]).*"))
            score++;

        if (password.matches("(?=.*[~!@#$%^&*()_-]).*"))
            score++;
        if (score < 3)
            return false;
        HashMap<Character, Integer> vHash = new HashMap<Character, Integer>();
        for (char c : password.toCharArray()) {
            int count = 1;
            if (vHash.containsKey(c)) {
                int value = vHash.get(c);
                count = value + 1;
                if (count > 2)
                    return false;
            }
            vHash.put(c, count);
        }

        // در غیر این صورت محتوای رمز عبور درست است
        return true;

    }
}
